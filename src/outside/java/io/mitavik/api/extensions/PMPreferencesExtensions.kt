/*
 * Derives filter state from the boolean filter preferences. allEnabledFilters collects one zone
 * service code per enabled preference, filterCount counts them, and hasAnyFiltersEnabled checks
 * that the count is above zero. The covered parking preference adds two codes, so filterCount
 * subtracts one when COVERED is present and counts them as a single filter.
 */
package io.mitavik.api.extensions

import io.mitavik.api.cache.PMPreferences
import io.mitavik.api.shared.models.ZoneServices.ZoneServicesCode

/**
 * Extension property to get all enabled filters
 */
val PMPreferences.allEnabledFilters: Set<ZoneServicesCode>
    get() {
        val zoneServicesCode = mutableSetOf<ZoneServicesCode>()
        if (filterSecurityGuardPreference) {
            zoneServicesCode.add(ZoneServicesCode.SECURE)
        }
        if (filterCoveredParkingPreference) {
            zoneServicesCode.add(ZoneServicesCode.COVERED)
        }
        // The same covered preference also adds the alternative code, so both codes are in the set
        // whenever it is on.
        if (filterCoveredParkingPreference) {
            zoneServicesCode.add(ZoneServicesCode.COVERED_ALTERNATIVE)
        }
        if (filterEvChargingPreference) {
            zoneServicesCode.add(ZoneServicesCode.CHARGE)
        }
        if (filterHandicapAccessiblePreference) {
            zoneServicesCode.add(ZoneServicesCode.HANDICAP_ACCESSIBLE)
        }
        if (filterInAndOutAllowedPreference) {
            zoneServicesCode.add(ZoneServicesCode.INOUT)
        }
        if (filterMobilePermitPreference) {
            zoneServicesCode.add(ZoneServicesCode.MOBILE_ACCEPTED)
        }
        if (filterPavedPreference) {
            zoneServicesCode.add(ZoneServicesCode.PAVED)
        }
        if (filterSelfParkPreference) {
            zoneServicesCode.add(ZoneServicesCode.SELF_PARK)
        }
        if (filterTailgatingAllowedPreference) {
            zoneServicesCode.add(ZoneServicesCode.TAILGATE_ALLOWED)
        }
        if (filterValetPreference) {
            zoneServicesCode.add(ZoneServicesCode.VALET)
        }
        if (filterOversizedVehiclePreference) {
            zoneServicesCode.add(ZoneServicesCode.OVERSIZED_VEHICLES)
        }
        if (filterMotorcycleParkingPreference) {
            zoneServicesCode.add(ZoneServicesCode.MOTOR)
        }

        // Failures while reading the airport shuttle preference are ignored.
        try {
            // If this throws, AIRPORT_SHUTTLE is left out and the other codes gathered above are
            // still returned.
            if (filterAirportShuttlePreference) {
                zoneServicesCode.add(ZoneServicesCode.AIRPORT_SHUTTLE)
            }
        } catch (e: Exception) {
            //NO-OP
        }

        return zoneServicesCode
    }

/**
 * Computed value containing the total number of enabled filters
 */
val PMPreferences.filterCount: Int
    get() {
        val enabledValues = allEnabledFilters
        // For example, covered and valet on gives {COVERED, COVERED_ALTERNATIVE, VALET}, which is
        // size 3 and count 2. With covered off, COVERED is absent and the size is returned
        // unchanged.
        return if (enabledValues.contains(ZoneServicesCode.COVERED)) enabledValues.size - 1 else enabledValues.size
    }

/**
 * Computed value containing at least one filter is enabled
 */
fun PMPreferences.hasAnyFiltersEnabled(): Boolean = filterCount > 0
