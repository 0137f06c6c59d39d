/*
 * Wraps the parking summary view model as a (String) -> Unit that passes each submitted note to
 * onNoteSubmitted.
 */
package net.quarotro.android.summary.ui

import kotlin.Unit

class NoteSubmittedHandler(
    private val viewModel: ActivityParkingSummaryViewModel,
) : (String) -> Unit {
    override fun invoke(note: String) {
        viewModel.onNoteSubmitted(note)
    }
}
