package net.quarotro.android.vehicle.management.screens

/**
 * The support text under the region code field while a region code is missing: none, the generic
 * text for an optional code, or the text for the country's kind of region for a required one.
 */
internal sealed class RegionCodeHint {
    data object None : RegionCodeHint()
    data object Generic : RegionCodeHint()
    data object ByRegionType : RegionCodeHint()
}
