/*
 * Analytics event type with one shared instance, for the "Call Us" click on the zero-cars screen.
 */
package unnamed

class CallUsZeroCarsEvent(eventName: String) : AnalyticsEvent3(eventName) {

    companion object {
        @JvmField
        val CALL_US_ZERO_CARS_CLICK = CallUsZeroCarsEvent("Call Us Clicked On 0 Cars Screen")
    }
}
