/*
 * Analytics event that, on construction, attaches the success flag under "Success" and the parking
 * under "Active Parking".
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

class ActiveParkingErrorEvent(
  parking: Parking,
  success: Boolean,
) : AnalyticsEvent3(1502, null) {
  init {
    putAttribute(success, "Success")
    putAttribute(parking, "Active Parking")
  }
}
