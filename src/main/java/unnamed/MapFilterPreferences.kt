package unnamed

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

/**
 * The stored map filters; userSetEvcFilter turns true with the first filter change written to
 * the storage and stays so.
 */
data class MapFilterPreferences(
    val filters: Set<FilterType>,
    val userSetEvcFilter: Boolean,
)
