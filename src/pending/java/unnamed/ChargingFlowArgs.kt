package unnamed

interface ChargingFlowArgs {
    companion object {
        val keys = KeysHolder
    }

    object KeysHolder {
        /**
         * The highlight message is passed through as the raw string.
         */
        val highlightMessageKey = NavArgKeyFactory.create("chargingFlowHighlightMessage") { it }
        /**
         * valueOf throws IllegalArgumentException if the argument does not name a
         * ChargingFlowOrigin entry.
         */
        val fromArgKey = NavArgKeyFactory.create("chargingFlowFromArg") { ChargingFlowOrigin.valueOf(it) }
    }
}
