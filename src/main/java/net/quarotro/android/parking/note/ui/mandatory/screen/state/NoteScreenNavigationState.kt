/*
 * One-shot navigation requests for the mandatory note screen: stay, go back carrying the chosen
 * NoteAction, or go to error.
 */
package net.quarotro.android.parking.note.ui.mandatory.screen.state

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

sealed class NoteScreenNavigationState {
    data object None : NoteScreenNavigationState()
    data class NavigateBack(val noteAction: NoteNavigation.NoteAction) : NoteScreenNavigationState()
    data object NavigateToError : NoteScreenNavigationState()
}
