/*
 * Passes its message straight to AnalyticsEvent3 and adds no behavior.
 */
package unnamed

class MessageException3(message: String) : AnalyticsEvent3(message) {
}
