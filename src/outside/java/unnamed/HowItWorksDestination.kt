/*
 * Acts as the composable content of a navigation destination. It reads the route it was launched
 * from out of the back stack entry and passes that route to the how-it-works screen. Step
 * descriptions are hidden, and no terms or back handlers are supplied. The screen's two remaining
 * callbacks go through the injected navigator.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import net.quarotro.android.camerapark.howitworks.howDoesItWorkScreen
import kotlin.jvm.functions.Function4
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

/**
 * Shows the 'How does it work' information screen for a navigation entry.
 */
class HowItWorksDestination(
    private val navigator: LegacyCameraParkNavigation,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    @Suppress("ktlint:standard:function-naming")
    override fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // The same route is used both as lastScreenRoute and as the argument to toLicensePlate, so
        // both show where the flow came from.
        val comingFrom = requireStringFromEntry(LaunchedFromRouteHelper.launchedFromKey, entry)

        // onClickTyc and onClickBack are passed as null, so this destination supplies no handlers
        // for them.
        howDoesItWorkScreen(
            lastScreenRoute = comingFrom,
            showStepDescription = false,
            onClickTyc = null,
            onClickBack = null,
            getInfoTimeStamp = {
                navigator[NavigationDestination.Event].comingFromProdMainStartParking()
            },
            clickToLicensePlate = {
                navigator.toLicensePlate(comingFrom)
            },
        )
    }
}
