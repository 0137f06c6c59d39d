/*
 * A Function0 whose work depends on mode: mode 0 sets a MutableState to false and returns Unit,
 * and any other mode builds a vehicle identifier from a SetSession's ongoing parking and returns
 * the car repository's findCar result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.set.cards.SetSession;
import androidx.compose.runtime.MutableState;

public final class ActionInvoker13 implements Function0 {
    public final int mode;
    public final Object target;

    public ActionInvoker13(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every non-zero mode lands here, so target must then be a SetSession or the cast
            // throws ClassCastException.
            default:
                SetSession setSession = (SetSession) this.target;
                CarRepository carRepository = setSession.carRepository;
                OngoingParking ongoingParking = setSession.parking;
                VehicleIdentifierImpl vehicleIdentifierImpl = new VehicleIdentifierImpl(ongoingParking.carLicensePlate, ongoingParking.carCountryCode, ongoingParking.carStateCode);
                return carRepository.findCar(vehicleIdentifierImpl);
        }
    }
}
