/*
 * Declares the contracts for the ongoing parking note feature: an assisted factory that builds the
 * handler from a caller's scope, snackbar flag and parking flow, and the parking input and note
 * state it uses.
 */
package net.quarotro.android.parking.note.common

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import unnamed.SingleEvent

interface OngoingParkingNoteHandler {
    @AssistedFactory
    interface HandlerFactory {
        fun createHandler(
            scope: CoroutineScope,
            isSnackbarEnabled: Boolean,
            ongoingParkingProvider: StateFlow<OngoingParking>
        ): OngoingParkingNoteHandlerImpl
    }

    interface OngoingParking {
        val note: String?
        val startTime: Long
    }

    interface NoteState {
        val note: String?
        val snackbarText: SingleEvent<String?>
    }
}
