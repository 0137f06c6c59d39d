/*
 * Turns a serialized note result string into a note result, refreshes the ongoing parking list,
 * then hands that result to the note flow coordinator, in that order on each call.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationSerializer
import unnamed.OngoingParkingViewModel

class ParkingNoteDeepLinkHandler2(
    val parkingListViewModel: OngoingParkingViewModel,
    val noteFlowCoordinator: NoteNavigationViewModel,
) : Function1<String, Unit> {

    override fun invoke(serialized: String) {
        val noteResult = NoteNavigationSerializer.deserialize(serialized)
        parkingListViewModel.refreshOngoingParkingList()
        noteFlowCoordinator.handleNoteResult(noteResult)
    }
}
