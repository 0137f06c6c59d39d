/*
 * Immutable note and snackbar-event state emitted by the ongoing parking note handler.
 */
package net.quarotro.android.parking.note.common

import unnamed.SingleEvent

data class ExpenseNoteStateImpl(
    override val note: String?,
    override val snackbarText: SingleEvent<String?>
) : OngoingParkingNoteHandler.NoteState
