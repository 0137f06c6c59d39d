package net.quarotro.android.chargingrepo.api.dto

/**
 * The socket type of a charging plug, read from the server's socketType.
 */
enum class PlugType {
    TYPE_2,
    CHADEMO,
    CCS2_COMBO,
    UNKNOWN;

    companion object {
        /** The type of that name; an empty or unknown name gives UNKNOWN. */
        fun deserialize(value: String): PlugType = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
