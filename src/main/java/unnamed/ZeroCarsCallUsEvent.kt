/*
 * A named analytics event; its single predefined instance marks a call-us click.
 */
package unnamed

class ZeroCarsCallUsEvent(name: String) : AnalyticsEvent3(name) {
    companion object {
        @JvmField
        val CALL_US_CLICKED_ZERO_CARS = ZeroCarsCallUsEvent("Call Us Clicked On 0 Cars Screen")
    }
}
