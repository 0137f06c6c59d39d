/*
 * Handles a parking-note deep link by decoding its string into a note action, refreshing the
 * ongoing parking list, and then passing that action to the navigator.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.parking.note.ui.common.navigation.NotesInterpreter
import unnamed.OngoingParkingViewModel

class ParkingNoteDeepLinkHandler(
    private val viewModel: OngoingParkingViewModel, private val navigator: HomeMapNavigator,
) : Function1<String, Unit> {
    override fun invoke(serialized: String) {
        val noteActionType = NotesInterpreter.deserialize(serialized)

        viewModel.refreshOngoingParkingList()
        navigator.handleNoteAction(noteActionType)
    }
}
