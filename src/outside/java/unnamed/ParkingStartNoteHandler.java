/*
 * Handles a submitted parking note: it first calls onNoteSubmitted on the view model, then passes
 * the parking user id from the confirmation state, the note text and a fixed source tag to the
 * note saver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParkingStartNoteHandler implements Function1 {

    public final StatefulViewModel analytics;

    public final NoteSaver noteSaver;

    public final ConfirmationViewModelState noteState;

    public ParkingStartNoteHandler(StatefulViewModel statefulViewModel, NoteSaver noteSaver, ConfirmationViewModelState confirmationViewModelState) {
        this.analytics = statefulViewModel;
        this.noteSaver = noteSaver;
        this.noteState = confirmationViewModelState;
    }

    @Override
    public final Object invoke(Object obj) {
        String note = (String) obj;
        StatefulViewModel statefulViewModel = this.analytics;
        statefulViewModel.onNoteSubmitted();
        NoteSaver saver = this.noteSaver;
        Long l = this.noteState.parkingUserId;
        // parkingUserId is read at call time and, being a nullable Long, may be passed as null.
        saver.invoke(l, note, "note_from_parking_start_edit");
        return Unit.INSTANCE;
    }
}
