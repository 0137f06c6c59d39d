/*
 * Function0 whose int picks the action. Kind 0 passes the ParkingConfirmationState's account to
 * the callback that onAccountSelected returns, then returns Unit. Any other kind calls
 * com.braze.triggers.managers.a.b with the two strings and returns that result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState;

public final class SwitchedActionFunction implements Function0 {
    public final int $switch_field$0;
    /**
     * Their types depend on the kind: ScreenCallbacks2 and ParkingConfirmationState for 0, two
     * Strings for any other kind.
     */
    public final Object f$0;
    public final Object f$1;

    public SwitchedActionFunction(int i, Object obj, Object obj2) {
        this.$switch_field$0 = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field$0) {
            case 0:
                ScreenCallbacks2 callbacks = (ScreenCallbacks2) this.f$0;
                ParkingConfirmationState state = (ParkingConfirmationState) this.f$1;
                callbacks.onAccountSelected().invoke(state.account);
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.a.b((String) this.f$0, (String) this.f$1);
        }
    }
}
