/*
 * Singleton analytics event that passes the name "0 Cars Screen" to AnalyticsEvent3.
 */
package unnamed

object ZeroCarsScreen : AnalyticsEvent3("0 Cars Screen")
