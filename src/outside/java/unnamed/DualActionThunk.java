/*
 * Thunk with two behaviors chosen by kind, reading three untyped arguments that are cast per
 * branch. Kind 0 optionally reports a back press, then delivers the component's car to a result
 * callback. Any other kind sets one MutableState flag to false and another to true, then dismisses
 * a reporter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.components.CarComponent;
import androidx.compose.runtime.MutableState;

public final class DualActionThunk implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DualActionThunk(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VehicleManagementCallbacks2 callbacks = (VehicleManagementCallbacks2) arg1;
                Function1 onResult = (Function1) arg2;
                CarComponent carComponent = (CarComponent) arg3;
                // The callbacks object may be null; back handling is then skipped, but the result
                // is still delivered.
                if (callbacks != null) {
                    callbacks.onBackPressed();
                }
                // Order matters: the back press is reported first, then the car is handed to
                // onResult.
                onResult.invoke(carComponent.getCar());
                return Unit.INSTANCE;
            }
            default: {
                StatusReporter reporter = (StatusReporter) arg1;
                MutableState firstFlag = (MutableState) arg2;
                MutableState secondFlag = (MutableState) arg3;
                // Both flags are updated before dismiss, so anything reading them during dismissal
                // sees the new values.
                firstFlag.setValue(Boolean.FALSE);
                secondFlag.setValue(Boolean.TRUE);
                reporter.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
