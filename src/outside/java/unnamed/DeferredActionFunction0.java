/*
 * Function0 that runs one of three deferred actions on the stored target, chosen by caseId. Case 0
 * and the default return Unit after their side effect, while case 1 returns the called method's
 * result.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeferredActionFunction0 implements Function0 {
    public final int caseId;
    public final Object target;

    public DeferredActionFunction0(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            // Writing TRUE to the state makes Compose recompose the readers of that state.
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return ((BrazeGeofenceManager.Companion) null).g((String) this.target);
            // Any caseId other than 0 or 1 treats target as a Function0, discards its result and
            // returns Unit.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
