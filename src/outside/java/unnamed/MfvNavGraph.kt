/*
 * Registers the three multi-factor verification destinations in a navigation graph: home,
 * verification and noVerification. The content of each screen is a tracked composable lambda built
 * with the activity and the nav controller, so each screen can act on both. Home sets only exit
 * and pop-enter transitions. The other two routes set enter and pop-exit transitions for arriving
 * and leaving.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class MfvNavGraph(
    private val activity: LegacyComposeMfvActivity,
    private val navController: NavHostController
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            route = "home",
            exitTransition = HomeExitTransition(),
            popEnterTransition = MfvPopEnterTransition(0),
            content = composableLambdaInstance(
                key = -655_621_497,
                tracked = true,
                block = HomeScreenContent(activity, navController)
            )
        )
        builder.composable(
            route = "verification",
            enterTransition = MfvEnterTransition(0),
            popExitTransition = MfvPopExitTransition(0),
            content = composableLambdaInstance(
                key = 660_744_382,
                tracked = true,
                block = VerificationScreenContent(activity, navController)
            )
        )
        // Unlike verification, this route uses the general transition lambdas, both created with
        // 2, not the Mfv-specific ones.
        builder.composable(
            route = "noVerification",
            enterTransition = EnterTransitionLambda(2),
            popExitTransition = ExitTransitionLambda(2),
            content = composableLambdaInstance(
                key = -2_051_870_849,
                tracked = true,
                block = MfvComposableContent(activity, navController)
            )
        )
    }
}
