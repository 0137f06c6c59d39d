package unnamed

import android.os.BaseBundle
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoScreen
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

/**
 * Route body for the charging area info screen; wires the two click callbacks straight into the
 * screen.
 */
class ChargingAreaInfoRoute(
    val onCloseClick: () -> Unit,
    val onNextClick: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: androidx.compose.runtime.Composer, changed: Int) {
        val backgroundColor = AppTheme.colors(composer).background()
        // Throws if the back stack entry lacks the from argument, so navigation must always supply
        // it.
        val fromValue = ChargingAreaInfoDestination.ChargingFlowArgs.fromArg.requireFromEntry(backStackEntry)
        val highlightArgument = ChargingAreaInfoDestination.ChargingFlowArgs.highlightMessage
        val arguments: BaseBundle? = backStackEntry.impl.arguments()
        // Null when the entry has no arguments bundle; getBoolean yields false for an absent key.
        val highlight: Boolean? = arguments?.getBoolean(highlightArgument.key)
        ChargingAreaInfoScreen(
            backgroundColor,
            highlight ?: false,
            fromValue,
            onCloseClick,
            onNextClick,
            null,
            null,
            composer,
            0
        )
    }
}
