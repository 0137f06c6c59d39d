/*
 * Result callback that decodes a note action from the key string and puts its note into the
 * parking confirmation's note query.
 */
package unnamed

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer

class NoteActionCallback(
    val viewModel: ParkingConfirmationViewModel
) : (String, ResultKey) -> Unit {

    override fun invoke(key: String, resultKey: ResultKey) {
        val noteAction = NoteActionSerializer.decode(key)

        // A null note becomes an empty string, so setQuery always receives a non-null string.
        viewModel.parkingNoteHandler.setQuery(noteAction.note ?: "")
    }
}
