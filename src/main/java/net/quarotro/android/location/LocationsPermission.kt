package net.quarotro.android.location

/**
 * The state of the app's location permissions: all granted; all (coarse and fine) or only the fine
 * permission still to ask for, with or without a rationale first; or denied for good.
 */
enum class LocationsPermission {
    ALL_GRANTED,
    ALL_REQUIRED,
    ALL_REQUIRED_WITH_RATIONALE,
    ALL_PERMANENT_DENIED,
    FINE_REQUIRED,
    FINE_REQUIRED_WITH_RATIONALE,
    FINE_PERMANENT_DENIED,
}
