/*
 * Callback for editing the note of an ongoing ANPR parking session: it first records, by flow
 * type, that the expense-note prompt was dismissed, then passes the two Long arguments and the
 * String to the navigation edit callback along with a fixed source tag.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks;
import net.quarotro.android.parking.note.tracking.ParkingNoteType;

public final class OngoingAnprNoteHandler implements Function3 {

    public final OngoingAnprDetailsHandler handler;
    public final OngoingAnprParkingDetailsNavCallbacks navigation;

    public OngoingAnprNoteHandler(
        OngoingAnprDetailsHandler ongoingAnprDetailsHandler,
        OngoingAnprParkingDetailsNavCallbacks ongoingAnprParkingDetailsNavCallbacks) {
        handler = ongoingAnprDetailsHandler;
        navigation = ongoingAnprParkingDetailsNavCallbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument also serves as the parking id that selects the flow type, so it must
        // be a non-null Long.
        long parkingId = ((Long) p1).longValue();

        OngoingAnprDetailsHandler handler = this.handler;

        // Optional and Mandatory log the dismissal with the matching note type, None logs nothing,
        // and any other value throws NoWhenBranchMatchedException before navigation happens.
        switch (handler.flowTypeResolver.resolveFlowType(parkingId)) {
            case Optional:
                handler.parkingNoteAnalytics.trackExpenseNoteDismissed(ParkingNoteType.Optional);
                break;
            case Mandatory:
                handler.parkingNoteAnalytics.trackExpenseNoteDismissed(ParkingNoteType.Mandatory);
                break;
            case None:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ((Function4) this.navigation.onParkingNoteEdit).invoke(
            (Long) p1, (Long) p2, (String) p3, "note_from_parking_ongoing_edit"
        );

        return Unit.INSTANCE;
    }
}
