/*
 * Describes an analytics event for the charging-ongoing screen. The constructor captures the
 * screen's state, and properties() turns that state into an ordered map of named params, each
 * keyed by the same string it carries. Customer type and parking status are closed sets of objects
 * whose value string is what gets reported.
 */
package unnamed

import java.util.LinkedHashMap

class ChargingOngoingScreenSeenEvent
    constructor(
        val areaId: Long,
        val paymentMethod: String?,
        val customerType: CustomerType,
        val plugId: Long,
        val parkingId: Long?,
        val status: ParkingStatus,
        val parkingNotIncludedBannerSeen: Boolean,
        val parkingCostIncluded: Boolean,
        val hasLinkedParkingArea: Boolean,
    ) : ConfigSection {
        // A LinkedHashMap keeps the params in the order they are added here, so consumers that
        // iterate see area-id first and has-linked-parking-area last.
        override fun properties(): Map<String, AnalyticsParam> {
            val map = LinkedHashMap<String, AnalyticsParam>()
            map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
            // A null payment method is left out of the map entirely, and a non-null one goes
            // through AnalyticsHelper.putEntry rather than a direct put.
            if (paymentMethod != null) {
                AnalyticsHelper.putEntry("payment-method", paymentMethod, map, "payment-method")
            }
            map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
            map["plug-id"] = AnalyticsParam.LongProperty("plug-id", plugId)
            map["parking-id"] = AnalyticsParam.LongProperty("parking-id", parkingId)
            map["status"] = AnalyticsParam.ObjectProperty("status", status)
            map["parking-not-included-banner-seen"] =
                AnalyticsParam.AnalyticsBooleanProperty("parking-not-included-banner-seen", parkingNotIncludedBannerSeen)
            map["parking-cost-included"] =
                AnalyticsParam.AnalyticsBooleanProperty("parking-cost-included", parkingCostIncluded)
            map["has-linked-parking-area"] =
                AnalyticsParam.AnalyticsBooleanProperty("has-linked-parking-area", hasLinkedParkingArea)
            return map
        }

        override val name: String
            get() = "charging-ongoing-screen-seen"

        // Each object reports its value string, so Corporate is sent as corporate.
        sealed class CustomerType(
            override val value: String,
        ) : AnalyticsValue {
            data object Private : CustomerType("private")

            data object Corporate : CustomerType("corporate")
        }

        // Adding a status means adding an object here with its reported string, for example
        // start-failed for StartFailed.
        sealed class ParkingStatus(
            override val value: String,
        ) : AnalyticsValue {
            data object Starting : ParkingStatus("starting")

            data object StartFailed : ParkingStatus("start-failed")

            data object Active : ParkingStatus("active")

            data object Stopped : ParkingStatus("stopped")
        }
    }
