/*
 * A Function0 whose kind picks one of three static Braze calls and returns that call's result.
 * Kind 0 and kind 1 each pick a specific call. Any other value, including a negative one, falls
 * through to InAppMessageBase.c().
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class InAppSupplier implements Function0 {
    public final int kind;

    public InAppSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackgroundInAppMessagePreparer.s();
            case 1:
                return BrazeGeofenceManager.q();
            default:
                return InAppMessageBase.c();
        }
    }
}
