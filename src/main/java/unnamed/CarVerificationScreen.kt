package unnamed

/**
 * Single shared event carrying the fixed screen name "Car Verification Screen" (the MFV licence plate step).
 */
object CarVerificationScreen : AnalyticsEvent3("Car Verification Screen")
