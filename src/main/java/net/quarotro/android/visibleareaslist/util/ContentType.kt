package net.quarotro.android.visibleareaslist.util

/**
 * What the US map's content sheet shows: the visible areas list or one of its messages.
 */
enum class ContentType {
    List,
    NoAreasFound,
    PreciseLocationPermissions,
    LocationPermissions,
    SystemLocation,
    ZoomIn,
    TooManyZones,
}
