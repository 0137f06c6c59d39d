/*
 * Holds the reservation screen's time info, filter count and venue info as one immutable value. A
 * factory builds a fresh state, and a copy helper applies nullable overrides.
 */
package com.mitavik.android.features.planned.reservation

import io.mitavik.api.reservation.ui.ActiveZoneReservationInfo
import io.mitavik.api.reservation.ui.ZoneReservationInfo

data class ReserveViewState(
    val timeInfo: TimeInfo,
    val filterCount: Int,
    val venueInfo: VenueInfo
) {
    companion object {
        /**
         * Only timeInfo is required. filterCount defaults to 0, and venueInfo always starts as a
         * new VenueInfo().
         */
        fun default(timeInfo: TimeInfo, filterCount: Int = 0): ReserveViewState {
            return ReserveViewState(
                timeInfo = timeInfo,
                filterCount = filterCount,
                venueInfo = VenueInfo()
            )
        }
    }

    /**
     * A null timeInfo or filterCount keeps the current value. A null venueInfo is replaced by
     * this.venueInfo.copyDefaults() rather than the current instance.
     */
    fun copyDefaults(
        timeInfo: TimeInfo? = null,
        filterCount: Int? = null,
        venueInfo: VenueInfo? = null,
        zoneReservationInfo: ZoneReservationInfo? = null,
        activeZoneReservationInfo: ActiveZoneReservationInfo? = null
    ): ReserveViewState {
        return copy(
            timeInfo = timeInfo ?: this.timeInfo,
            filterCount = filterCount ?: this.filterCount,
            venueInfo = venueInfo ?: this.venueInfo.copyDefaults(),
        )
    }
}
