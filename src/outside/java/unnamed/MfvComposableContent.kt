/*
 * Navigation destination content that casts the activity's profileViewModel to
 * MfvComposeViewModel. It shows the no-verification route with that model, the captured nav
 * controller and the activity's mediator.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController

/**
 * Function to render Mfv no verification required UI
 */
internal class MfvComposableContent(
    val legacyViewModelProvider: LegacyComposeMfvActivity,
    val mfvNavController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        // The cast throws ClassCastException for another model type; the scope, back-stack entry
        // and p4 flags are ignored, with 0 passed on.
        val viewModel = legacyViewModelProvider.profileViewModel as MfvComposeViewModel
        NoVerificationUi.NoVerificationRoute(
            viewModel,
            mfvNavController,
            legacyViewModelProvider.mediator,
            p3,
            0,
        )
    }
}
