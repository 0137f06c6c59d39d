package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.bucket.cards.BucketSessionListItem;

/**
 * The type field selects the action: 0 looks up the session's vehicle by plate, country and state,
 * and any other value clears the listener.
 */
public final class SwitchableAction2 implements Function0 {
    public final int type;

    public final Object f1;

    public SwitchableAction2(Object value, int action) {
        this.type = action;
        this.f1 = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                BucketSessionListItem bucketSessionListItem = (BucketSessionListItem) this.f1;
                OngoingParking ongoingParking = bucketSessionListItem.parking;
                // Returns the lookup result itself instead of Unit.
                return bucketSessionListItem.carRepository.findVehicle(new VehicleIdentifierImpl(ongoingParking.carLicensePlate, ongoingParking.carCountryCode, ongoingParking.carStateCode));
            }
            default:
                (((ParkingActionListener) this.f1)).clear();
                return Unit.INSTANCE;
        }
    }
}
