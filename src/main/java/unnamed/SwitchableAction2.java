/*
 * Serves two actions from one Function0, chosen by an integer tag. Tag 0 looks up the vehicle of a
 * bucket session's ongoing parking; any other tag clears a parking action listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.bucket.cards.BucketSession;

public final class SwitchableAction2 implements Function0 {
    public final int type;

    /**
     * Must be a BucketSession for tag 0 and a ParkingActionListener otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object f1;

    public SwitchableAction2(Object value, int action) {
        this.type = action;
        this.f1 = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                BucketSession bucketSessionListItem = (BucketSession) this.f1;
                OngoingParking ongoingParking = bucketSessionListItem.getParking();
                return bucketSessionListItem.getCarRepository().findVehicle(new VehicleIdentifierImpl(ongoingParking.getCarLicensePlate(), ongoingParking.getCarCountryCode(), ongoingParking.getCarStateCode()));
            }
            default:
                (((ParkingActionListener) this.f1)).clear();
                return Unit.INSTANCE;
        }
    }
}
