/*
 * Supplies the reset-account destination, binding its back action to the navigation controller and
 * its forward action to a completion callback from the caller.
 */
package net.quarotro.android.mfv.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.mfv.ui.reset.ResetAccountScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

class MfvNavGraphContent(
    val navController: NavHostController,
    val onComplete: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Back pops one entry off this controller's stack, while going on to terms is left to
        // onComplete.
        ResetAccountScreen(
            navigateBack = {
                navController.popBackStack()
            },
            navigateToTerms = { onComplete() },
        )
    }
}
