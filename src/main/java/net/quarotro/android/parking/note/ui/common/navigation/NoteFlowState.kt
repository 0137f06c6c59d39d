/*
 * ViewModel holding the account's note feature flag, fixed at construction, and a mutable note
 * that starts as null.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import net.quarotro.android.epclient.web.data.Account.ParkingNoteFeature
import androidx.lifecycle.ViewModel

class NoteFlowState internal constructor(
    val noteFlag: ParkingNoteFeature
) : ViewModel() {
    internal var note: String? = null
}
