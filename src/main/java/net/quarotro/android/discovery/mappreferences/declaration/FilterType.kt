package net.quarotro.android.discovery.mappreferences.declaration

import kotlinx.serialization.Serializable

/**
 * A filter of the map's parking areas that the user can switch on and off; the chosen set is
 * stored as JSON (MapPreferencesStorageImpl).
 */
@Serializable
enum class FilterType {
    /** Areas with electric vehicle charging. */
    EVC,
}
