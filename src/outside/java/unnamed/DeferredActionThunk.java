/*
 * Zero-argument action whose behaviour is chosen by kind. Kind 0 passes a Braze Card to
 * BrazeContentCardUtils.f. Kind 1 looks up the car of a ParkByOrderSession's ongoing parking. Any
 * other kind sends DismissPage to a page-change callback. The source must have the type that its
 * kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.camerapark.selectaccount.SelectAccountIntent;
import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSession;

public final class DeferredActionThunk implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredActionThunk(Object cardObj, int kind) {
        this.kind = kind;
        this.source = cardObj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Card card = (Card) this.source;
                return BrazeContentCardUtils.f(card);
            }
            case 1: {
                ParkByOrderSession session = (ParkByOrderSession) this.source;

                OngoingParking parking = session.parking;
                // The identifier for the repository lookup is built from the parking's plate,
                // country code and state code.
                VehicleIdentifierImpl identifier = new VehicleIdentifierImpl(
                        parking.carLicensePlate,
                        parking.carCountryCode,
                        parking.carStateCode);

                return session.carRepository.findCar(identifier);
            }
            // Every kind other than 0 and 1 ends up here, so source must then be a Function1.
            default: {
                Function1 pageChange = (Function1) this.source;
                pageChange.invoke(SelectAccountIntent.DismissPage.INSTANCE);

                return Unit.INSTANCE;
            }
        }
    }
}
