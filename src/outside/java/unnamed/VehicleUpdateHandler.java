/*
 * Function1 handling one of two inputs picked by kind: a vehicle management result routed to a
 * SessionStore, or a Boolean toggle on a MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;
import androidx.compose.runtime.MutableState;

public final class VehicleUpdateHandler implements Function1 {
    public final int kind;
    public final Object otherInfoState$delegate;

    public VehicleUpdateHandler(Object obj, int i) {
        this.kind = i;
        this.otherInfoState$delegate = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return Unit; a mismatched argument or holder type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                VehicleManagementResult vehicleManagementResult = (VehicleManagementResult) obj;
                SessionStore sessionStore = (SessionStore) this.otherInfoState$delegate;
                // Only SuccessfullyUpdated navigates, using the updated car converted to a car
                // model value; every other result calls onCleared.
                if (vehicleManagementResult instanceof VehicleManagementResult.SuccessfullyUpdated) {
                    sessionStore.onNavigate(CarModelKt.toCarModel(((VehicleManagementResult.SuccessfullyUpdated) vehicleManagementResult).car).value);
                } else {
                    sessionStore.onCleared();
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Flips the stored Boolean: a state holding true becomes false and vice versa.
                MutableState mutableState = (MutableState) this.otherInfoState$delegate;
                booleanValue = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
        }
    }
}
