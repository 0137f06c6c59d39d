package unnamed

/**
 * Written from its caller (CorporateRegistrationTracker, whose events name the registration's origin): the navigation
 * source the registration flow was opened from, read when an event is recorded.
 */
fun interface RegistrationDataProvider {
    fun source(): String
}
