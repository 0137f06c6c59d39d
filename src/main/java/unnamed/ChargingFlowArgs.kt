package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

interface ChargingFlowArgs {
    companion object {
        val keys = KeysHolder
    }

    object KeysHolder {
        /**
         * Whether the page opens with its message highlighted (a boolean, as FlowRouteBuilder binds it).
         */
        val highlightMessageKey = navArgument("chargingFlowHighlightMessage") { type = NavType.BoolType }
        /**
         * The screen the page is opened from, as its label ("NPAL", "Plugs List": the navigator's onNumberEntered
         * callers); the page compares it as it is.
         */
        val fromArgKey = navArgument("chargingFlowFromArg") { type = NavType.StringType }
    }
}
