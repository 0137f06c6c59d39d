package unnamed

/**
 * Single instance: every click reports this exact fixed event name.
 */
object ForgotLicensePlateEvent : NamedAnalyticsEvent("Forgot License Plate Clicked On Car Verification Screen") {
}
