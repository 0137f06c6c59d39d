package unnamed

import android.os.BaseBundle
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter

/**
 * Route body for the charging area info screen; wires the two click callbacks straight into the
 * screen. The page shows the flow's charging area (the router's area id: the screen takes it first).
 */
class ChargingAreaInfoRoute(
    val onCloseClick: () -> Unit,
    val onNextClick: () -> Unit,
    val router: ChargingRouter,
) : (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: androidx.compose.runtime.Composer, changed: Int) {
        val chargingAreaId = router.getParkingAreaId()
        // Throws if the back stack entry lacks the from argument, so navigation must always supply
        // it.
        val fromValue = ChargingFlowArgs.keys.fromArgKey.requireStringFromEntry(backStackEntry)
        val highlightArgument = ChargingFlowArgs.keys.highlightMessageKey
        val arguments: BaseBundle? = backStackEntry.arguments
        // Null when the entry has no arguments bundle; getBoolean yields false for an absent key.
        val highlight: Boolean? = arguments?.getBoolean(highlightArgument.name)
        // The screen is a composable function, so it is called through a composable lambda that takes this composer.
        val screen: @Composable () -> Unit = {
        ChargingAreaInfoScreen(
            chargingAreaId,
            highlight ?: false,
            fromValue,
            onCloseClick,
            onNextClick,
        )
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
