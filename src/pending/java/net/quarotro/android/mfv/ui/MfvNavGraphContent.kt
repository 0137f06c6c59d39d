package net.quarotro.android.mfv.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.mfv.ui.reset.ResetAccountScreen
import unnamed.EmptyMarker8
import unnamed.MfvNavController
import unnamed.NavBackStackEntry2

/**
 * Binds the reset-account screen into the graph: back pops one entry, and moving on to terms is
 * handed to onComplete.
 */
class MfvNavGraphContent(
    val navController: MfvNavController,
    val onComplete: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: EmptyMarker8, entry: NavBackStackEntry2) {
        ResetAccountScreen(
            navigateBack = {
                navController.popBackStack()
            },
            navigateToTerms = { onComplete() },
        )
    }
}
