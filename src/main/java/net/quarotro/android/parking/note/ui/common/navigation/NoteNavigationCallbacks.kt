/*
 * Declares the navigation calls note screens make; NoteNavigationHandler implements them through
 * injected lambdas.
 */
package net.quarotro.android.parking.note.ui.common.navigation

interface NoteNavigationCallbacks {
    fun handleNoteAction(noteAction: NoteNavigation.NoteAction)
    fun navigateToNotes()
    fun dismissErrorDialog()
}
