/*
 * Function1 whose behavior is chosen by kind. Kind 0 maps a Parking to a parking area, kind 1
 * casts its input to ScreenState3 and returns Unit, and any other kind returns a dash.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.PriceRepository;
import net.quarotro.android.parking.flows.common.network.models.Parking;

public final class ClassifiedMapper implements Function1 {
    public final int kind;

    public ClassifiedMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PriceRepository.toParkingArea((Parking) obj);
            case 1:
                ScreenState3 screenState = (ScreenState3) obj;
                return Unit.INSTANCE;
            default:
                ((Integer) obj).getClass();
                return "-";
        }
    }
}
