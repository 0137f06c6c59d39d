package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * Analytics event with code 1502; properties are added once, at construction.
 */
class ActiveParkingErrorEvent(
  parking: Parking,
  success: Boolean,
) : CodedAnalyticsEvent(1502, null) {
  init {
    addProperty(success, "Success")
    addProperty(parking, "Active Parking")
  }
}
