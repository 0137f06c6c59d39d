/*
 * An analytics event that holds a phone number, profile id and user id, and passes 604 and null to
 * its base.
 */
package unnamed

data class UserRegisteredEvent(
    val phoneNumber: String,
    val profileId: String,
    val userId: String
) : AnalyticsEvent3(604, null)
