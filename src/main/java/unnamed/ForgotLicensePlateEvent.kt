/*
 * Singleton event with a fixed label passed to AnalyticsEvent3.
 */
package unnamed

object ForgotLicensePlateEvent : AnalyticsEvent3("Forgot License Plate Clicked On Car Verification Screen") {
}
