package net.quarotro.android.parking.note.ui.common.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.BackSheetComponents.BackSheetContent
import androidx.navigation.NavBackStackEntry

class ErrorDialogDestination(
    private val navigation: NoteNavigationCallbacks,
) {
    @Composable
    operator fun invoke(@Suppress("unused") entry: NavBackStackEntry) {
        // Remembered so the sheet gets a stable dismiss callback across recompositions.
        val onDismiss = remember(navigation) { navigation::dismissErrorDialog }
        // (BackSheetContent stands in its compiled form: the composer and changed flags are passed.)
        BackSheetContent(onDismiss, currentComposer, 0)
    }
}
