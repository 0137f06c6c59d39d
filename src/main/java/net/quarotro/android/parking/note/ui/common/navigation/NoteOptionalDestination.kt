/*
 * Composable destination that shows NoteOptionalScreen and wires it to the shared navigation
 * callbacks; the back stack entry is ignored.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.note.ui.optional.screen.NoteOptionalScreen
import androidx.navigation.NavBackStackEntry

class NoteOptionalDestination(
    private val navigation: NoteNavigationCallbacks,
) {
    @Composable
    operator fun invoke(@Suppress("unused") entry: NavBackStackEntry) {
        // Keyed on navigation, so the same bound reference is reused across recompositions until
        // the callbacks object changes.
        val onAction = remember(navigation) { navigation::handleNoteAction }
        val onBack = remember(navigation) { navigation::navigateToNotes }
        NoteOptionalScreen(
            onBackClick = onAction,
            onError = onBack,
        )
    }
}
