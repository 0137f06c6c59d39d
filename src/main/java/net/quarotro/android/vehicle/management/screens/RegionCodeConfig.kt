package net.quarotro.android.vehicle.management.screens

/**
 * Which kind of region code a plate country has and whether the code may be left out.
 */
interface RegionCodeConfig {
    fun regionType(countryIso: String): RegionType

    fun isRegionCodeOptional(countryIso: String): Boolean
}
