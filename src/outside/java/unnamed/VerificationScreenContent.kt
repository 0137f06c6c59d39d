/*
 * Navigation destination content that draws VerificationScreen with two view models read from the
 * activity, the nav controller and the activity's mediator.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Content Composable for the Verification screen
 */
class VerificationScreenContent(
    val activity: LegacyComposeMfvActivity,
    val verificationRoute: NavHostController
) : Function4<NavScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        NavScope: NavScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Reads both view model values from the activity on each invocation rather than holding
        // them in this object, and passes 0 as the changed flags.
        VerificationScreen(
            activity.composeViewModel.value,
            activity.nextViewModel.value,
            verificationRoute,
            activity.mediator,
            composer,
            0
        )
    }
}
