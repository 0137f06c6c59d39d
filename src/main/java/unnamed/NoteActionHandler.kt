package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer

/** Passes the text of a note navigation result on to the view model's note input. */
class NoteActionHandler(
    val viewModel: ParkingConfirmationViewModel,
) : (String, ResultKey) -> Unit {
    override fun invoke(note: String, key: ResultKey) {
        val result = NoteActionSerializer.decode(note)

        // A missing note text clears the query rather than leaving the previous input in place;
        // the key is not read.
        viewModel.parkingNoteHandler.setQuery(result.note ?: "")
    }
}
