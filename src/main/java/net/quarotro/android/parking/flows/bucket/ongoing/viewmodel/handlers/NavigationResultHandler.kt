/*
 * Callback for a navigation result. It decodes the string key into a note action and hands it to
 * the details handler's note handler. It then refreshes the ongoing parking list.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers

import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer

import unnamed.ResultKey

internal class NavigationResultHandler(private val detailsHandler: OngoingBucketDetailsHandlerImpl) : (String, ResultKey) -> Unit {

    override fun invoke(key: String, bundle: ResultKey) {
        val navigationResult = NoteActionSerializer.decode(key)
        detailsHandler.parkingNoteHandler.handleNavResult(navigationResult)
        detailsHandler.refreshOngoingParkingList()
    }
}
