package net.quarotro.android.parking.note.ui.common.navigation

import androidx.compose.runtime.Composable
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
        BackSheetContent(onDismiss = onDismiss)
    }
}
