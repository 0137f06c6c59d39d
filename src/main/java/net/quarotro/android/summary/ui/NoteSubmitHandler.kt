/*
 * Turns the view model into a string callback that forwards each submitted note.
 */
package net.quarotro.android.summary.ui

class NoteSubmitHandler (
    val viewModel: ActivityChargingSummaryViewModel
) : (String) -> Unit {

    override fun invoke(note: String) {
        viewModel.run {
            onNoteSubmitted(noteText = note)
        }
    }
}
