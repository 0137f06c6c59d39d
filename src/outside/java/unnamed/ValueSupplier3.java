/*
 * Supplies a value chosen by kind. Kind 0 reads ValueHolder.value. Kind 1 maps the view model's
 * current UI state to a ParkingAreaResult. Any other kind returns com.braze.triggers.managers.f.a
 * applied to the target. The type of the target must match the kind, or the casts throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch(this.kind) {
            case 0: {
                result = ((ValueHolder) this.target).value;
                break;
            }
            case 1: {
                // If the current state is null, the result is null and fromVehicle is not called.
                Vehicle2 vehicle = (Vehicle2) ((StartParkingFlowViewModel) this.target).getUiStateFlow().getValue();
                if(vehicle != null) {
                    result = ParkingAreaResult.fromVehicle(vehicle);
                }

                break;
            }
            default: {
                result = com.braze.triggers.managers.f.a((com.braze.triggers.actions.g) this.target);
            }
        }

        return result;
    }
}
