/*
 * A no-argument callback whose target type and action are chosen by kind. Kind 0 dismisses the
 * snackbar state, and kind 1 returns the result of Braze.h on the Braze instance instead of Unit.
 * Any other kind runs the cancel action of the parking confirmation callbacks. The target must be
 * of the type its kind casts to.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks;

public final class ActionRunner7 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Braze braze;
        switch (this.kind) {
            case 0:
                SnackbarState.dismiss((SnackbarState) this.target);
                break;
            case 1:
                braze = (Braze) this.target;
                return Braze.h(braze);
            default:
                ((ParkingConfirmationCallbacks) this.target).getCancelAction().invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
