package unnamed

import androidx.navigation.navArgument

interface ChargingFlowArgs {
    companion object {
        val keys = KeysHolder
    }

    object KeysHolder {
        /**
         * The highlight message is passed through as the raw string.
         */
        val highlightMessageKey = navArgument("chargingFlowHighlightMessage") { it }
        /**
         * valueOf throws IllegalArgumentException if the argument does not name a
         * ChargingFlowOrigin entry.
         */
        val fromArgKey = navArgument("chargingFlowFromArg") { ChargingFlowOrigin.valueOf(it) }
    }
}
