/*
 * Analytics event subclass that also offers a shared preset instance, FRONT_LOAD_HEADER.
 */
package unnamed

class FrontLoadHeader(
    isUpcoming: Int,
    onStartParkingPurchaseFlow: Any?
) : AnalyticsEvent3(isUpcoming, onStartParkingPurchaseFlow) {
    companion object {
        @JvmField
        val FRONT_LOAD_HEADER = FrontLoadHeader(615, null).apply {
            // Runs once when the companion is initialised, so every user of the preset shares this
            // attribute.
            this.attributes.put("From", "Front load")
        }
    }
}
