/*
 * Names the optional note screen's next move: nowhere yet, back carrying a note action, or to an
 * error.
 */
package net.quarotro.android.parking.note.ui.optional.screen.state

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

sealed class NavigationState {
    data class NavigateBack(
        val noteAction: NoteNavigation.NoteAction
    ): NavigationState()
    data object None: NavigationState()
    data object NavigateToError: NavigationState()
}
