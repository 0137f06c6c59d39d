package net.quarotro.android.chargingrepo.api.dto

/**
 * The state of a charging plug; the server's status names are the constant names, anything else
 * is UNKNOWN.
 */
enum class PlugStatus {
    AVAILABLE,
    CHARGING,
    RESERVED,
    BLOCKED,
    ERROR,
    DISCONNECTED,
    REMOVED,
    NOT_IMPLEMENTED,
    UNKNOWN,
}
