/*
 * Names the beacon Bluetooth-enabled pop-up seen event and reports the area id as its one string
 * parameter, keyed "area-id".
 */
package unnamed

class BeaconBluetoothEnabledPopupSeenEvent(
    val areaId: String,
): ConfigSection {
    override val name: String
        get() = "beacon-bluetooth-enabled-pop-up-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val mapOf = mutableMapOf<String, AnalyticsParam>()
        mapOf["area-id"] = AnalyticsParam.StringProperty("area-id", areaId)
        return mapOf
    }
}
