package net.quarotro.android.chargingrepo.api.dto

/**
 * Why a charging session stopped, as the server names it in the session's stopReason field. No
 * caller names a reason, so no constant is declared here: every raw value parses to null.
 */
enum class ChargingStopReason {
    ;

    companion object {
        /** The reason of that name; null for a missing or unrecognised one. */
        fun safeValueOfOrNull(value: String?): ChargingStopReason? =
            entries.firstOrNull { it.name == value }
    }
}
