/*
 * A subclass of AnalyticsEvent3 that passes its message straight to the parent.
 */
package unnamed

class MessageException5(
    message: String,
) : AnalyticsEvent3(
    message = message,
)
