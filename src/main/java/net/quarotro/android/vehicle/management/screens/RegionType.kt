package net.quarotro.android.vehicle.management.screens

/**
 * The kind of region a country's plates carry, which words the region code field: none (no region
 * field), a state, a province, or another region.
 */
enum class RegionType {
    None,
    State,
    Province,
    Region,
}
