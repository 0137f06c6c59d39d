package net.quarotro.android.chargingrepo.api.dto

/**
 * The state of a charging session as the server names it in the session's status field. The
 * repository writes a local override back as the constant name, so the name is the wire value.
 */
enum class ChargingStatus {
    UNKNOWN,
    START_REQUEST,
    START_SUCCESSFUL,
    START_FAILED,
    START_CANCELLED,
    STOPPING,
    STOPPED,
    COMPLETED;

    companion object {
        /** The status of that name; null for a missing or unrecognised one. */
        fun safeValueOfOrNull(value: String?): ChargingStatus? =
            entries.firstOrNull { it.name == value }

        /** As [safeValueOfOrNull], for the session's raw status string. */
        fun fromValue(value: String?): ChargingStatus? = safeValueOfOrNull(value)
    }
}
