/*
 * Runs one of three actions on a shared target object chosen by index. Index 0 treats target as a
 * function and hands it to a logger helper. Index 1 treats it as a MutableState and sets it to
 * VISIBLE. Any other index treats it as an Application. A target whose type does not match its
 * index fails with ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class DispatchingSupplier implements Function0 {
    public final int index;
    public final Object target;

    public DispatchingSupplier(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeLogger.b((Function0) this.target);
            case 1:
                ((MutableState) this.target).setValue(RallyBottomSheetEvent.VISIBLE);
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.W((Application) this.target);
        }
    }
}
