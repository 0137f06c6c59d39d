/*
 * Message-carrying type built on AnalyticsEvent3, which receives the message unchanged.
 */
package unnamed

class ValidationException(message: String): AnalyticsEvent3(message)
