package net.quarotro.android.parking.note.ui.common.navigation

import unnamed.ParkingNoteFeature
import unnamed.StateHolderBase

class NoteFlowState internal constructor(
    val noteFlag: ParkingNoteFeature
) : StateHolderBase() {
    /**
     * Null until a note is set during the flow.
     */
    internal var note: String? = null
}
