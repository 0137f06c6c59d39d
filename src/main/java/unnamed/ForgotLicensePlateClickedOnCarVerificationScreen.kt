/*
 * Singleton analytics event that differs from others only by its fixed event name.
 */
package unnamed

object ForgotLicensePlateClickedOnCarVerificationScreen : AnalyticsEvent3("Forgot License Plate Clicked On Car Verification Screen")
