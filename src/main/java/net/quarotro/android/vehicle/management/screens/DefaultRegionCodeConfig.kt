package net.quarotro.android.vehicle.management.screens

import unnamed.CountryRegistry

/**
 * The region codes the add/edit vehicle screen asks for when its host gives no other config:
 * plates of the United States carry a state and plates of Canada a province, both required; plates
 * of other countries carry none.
 */
object DefaultRegionCodeConfig : RegionCodeConfig {
    override fun regionType(countryIso: String): RegionType = when {
        countryIso.equals(CountryRegistry.unitedStates.iso, ignoreCase = true) -> RegionType.State
        countryIso.equals(CountryRegistry.canada.iso, ignoreCase = true) -> RegionType.Province
        else -> RegionType.None
    }

    override fun isRegionCodeOptional(countryIso: String): Boolean = false
}
