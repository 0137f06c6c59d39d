/*
 * Serves two callbacks with one Function1, picked by the class id: id 0 sets a captured
 * MutableState to true when a LocationsPermission arrives, and any other id runs a captured
 * Function0 when a Throwable arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.location.LocationsPermission;
import androidx.compose.runtime.MutableState;

public final class PermissionGrantedOrErrorCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PermissionGrantedOrErrorCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // f$0 must match the id, a MutableState for 0 and a Function0 otherwise, or the cast
        // throws.
        switch (this.$r8$classId) {
            case 0:
                LocationsPermission permission = (LocationsPermission) obj;
                ((MutableState) this.f$0).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                ((Function0) this.f$0).invoke();
                return Unit.INSTANCE;
        }
    }
}
