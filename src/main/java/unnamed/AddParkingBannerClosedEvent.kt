/*
 * Builds the analytics event add-parking-banner-closed. properties collects area, payment method,
 * customer type, plug, parking id and status into an ordered map, and leaves out payment method
 * and status when they are null.
 */
package unnamed

class AddParkingBannerClosedEvent(
    private val areaId: Long,
    private val paymentMethod: String?,
    private val customerType: CustomerType,
    private val plugId: Long,
    private val parkingId: Long?,
    private val status: ParkingStatus?
) : ConfigSection {
    override val name: String = "add-parking-banner-closed"

    /**
     * LinkedHashMap keeps keys in insertion order, so area-id is always the first entry.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        paymentMethod?.let {
            // Payment method goes through AnalyticsHelper.putEntry rather than a direct put.
            AnalyticsHelper.putEntry("payment-method", it, map, "payment-method")
        }
        map.put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        map.put("plug-id", AnalyticsParam.LongProperty("plug-id", plugId))
        // parking-id is added even when parkingId is null, unlike payment-method and status.
        map.put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        status?.let {
            map.put("status", AnalyticsParam.ObjectProperty("status", it))
        }
        return map
    }

    /**
     * These value strings are what the event reports for customer type and parking status.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }

    sealed class ParkingStatus(override val value: String) : AnalyticsValue {
        data object Active : ParkingStatus("active")
        data object Starting : ParkingStatus("starting")
        data object StartFailed : ParkingStatus("start-failed")
        data object Stopped : ParkingStatus("stopped")
    }
}
