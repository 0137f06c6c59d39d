/*
 * Classifies an ongoing parking by a fixed order of checks, and the first match wins. Area type
 * comes first (EVC gives CHARGING, TAP_ACCESS gives TAP_ACCESS), then four ticket-takeover
 * signals, then parking type (ANPR_TIME and the four bucket types). Time-only types are then split
 * by grace period and end time, and the rest become PARK_BY_ORDER or UNKNOWN.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

val OngoingParking.sessionType: OngoingParkingSessionType
    get() {
      val area = this.areaType
      val type = this.parkingType
      if (area == OngoingParkingAreaType.EVC) {
        return OngoingParkingSessionType.CHARGING
      } else if (area == OngoingParkingAreaType.TAP_ACCESS) {
        return OngoingParkingSessionType.TAP_ACCESS
      } else {
        // The plate is trimmed and uppercased first, so " ticket " matches, and failing any of
        // these four nested checks falls through to TICKET_TAKEOVER at the end.
        if (!(this.carLicensePlate.trim().uppercase() == "TICKET")) {
          // Comparing with true makes a null flag count as not enabled.
          if (!(this.isTicketTakeoverEnabled == true)) {
            if (type != OngoingParkingType.TICKET_TAKEOVER) {
              if (!(this.areaType == OngoingParkingAreaType.TICKET_TAKEOVER)) {
                if (type == OngoingParkingType.ANPR_TIME) {
                  return OngoingParkingSessionType.ANPR
                } else if (type != OngoingParkingType.NORMAL_BUCKET &&
                  type != OngoingParkingType.PERSONNEL_BUCKET &&
                  type != OngoingParkingType.RESIDENTIAL_BUCKET &&
                  type != OngoingParkingType.EXT_BUCKET
                ) {
                  // Time-only types give START_STOP outside the NL grace period or without an end
                  // time (end 0, as the ongoing page's isEndTimeSet) and SET_END_TIME otherwise.
                  // Other types give PARK_BY_ORDER when orderParkingId is set, else UNKNOWN.
                  if (!type.isTimeOnly() || (isWithinNlGracePeriod() && endTime != 0L)) {
                    if (type.isTimeOnly()) {
                      return OngoingParkingSessionType.SET_END_TIME
                    } else {
                      return if (this.orderParkingId != null) {
                        OngoingParkingSessionType.PARK_BY_ORDER
                      } else {
                        OngoingParkingSessionType.UNKNOWN
                      }
                    }
                  } else {
                    // For example, a time-only parking inside the NL grace period with endTime 0
                    // lands here, as does any time-only parking outside that period.
                    return OngoingParkingSessionType.START_STOP
                  }
                } else {
                  return OngoingParkingSessionType.BUCKET
                }
              }
            }
          }
        }
        return OngoingParkingSessionType.TICKET_TAKEOVER
      }
    }
