/*
 * Runs one of two deferred actions picked by type: 0 calls the wrapped Function0, and any other
 * value reports ConfirmationState.Error to the picker callbacks' result handler and then finishes
 * navigation. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner6 implements Function0 {
    public final int type;
    public final Object target;

    public ActionRunner6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every type other than 0 takes the default branch, so target must then be a
        // ParkingAreaPickerCallbacks or the cast throws.
        switch (this.type) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ParkingAreaPickerCallbacks parkingAreaPickerCallbacks = (ParkingAreaPickerCallbacks) this.target;
                parkingAreaPickerCallbacks.getOnResult().invoke(ConfirmationState.Error.INSTANCE);
                parkingAreaPickerCallbacks.getNavigation().finish(parkingAreaPickerCallbacks.getNavigator());
                return Unit.INSTANCE;
        }
    }
}
