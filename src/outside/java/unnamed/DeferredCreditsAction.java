/*
 * Deferred action chosen by kind. Kind 0 tells the credits overview view model that the top-up was
 * confirmed. Any other kind looks up the car of the tap-access session's ongoing parking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel;
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSession;

public final class DeferredCreditsAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredCreditsAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((CreditsOverviewViewModel) this.target).onTopUpConfirmTapped();
            return Unit.INSTANCE;
        } else {
            TapAccessSession tapAccessSession = (TapAccessSession) this.target;
            OngoingParking ongoingParking = tapAccessSession.parking;
            // The lookup key is built from the parking's licence plate, country code and state
            // code, read when the action runs, and the repository result is returned unchanged.
            return tapAccessSession.carRepository.findCar(new VehicleIdentifierImpl(ongoingParking.carLicensePlate, ongoingParking.carCountryCode, ongoingParking.carStateCode));
        }
    }
}
