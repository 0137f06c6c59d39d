/*
 * Analytics event for a login, built on AnalyticsEvent3 with 608 and null; at construction it
 * copies phone number, profile id and user id into attributes through putAttribute.
 */
package unnamed

class UserLoggedInEvent(
    val phoneNumber: String,
    val profileId: String,
    val userId: String
) : AnalyticsEvent3(608, null) {
    init {
        putAttribute(this.phoneNumber, "phoneNumber")
        putAttribute(this.profileId, "ProfileId")
        putAttribute(this.userId, "User ID")
    }
    /**
     * Equality uses only the three string fields, not any attribute state held by the base class,
     * so two events built from the same values are equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is UserLoggedInEvent) return false
        val otherEvent = other
        if (phoneNumber != otherEvent.phoneNumber) return false
        if (profileId != otherEvent.profileId) return false
        if (userId != otherEvent.userId) return false
        return true
    }
    /**
     * Combines the three field hashes with the usual 31 multiplier, over the same fields equals
     * compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + profileId.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }
    override fun toString(): kotlin.String {
        return "UserLoggedInEvent(" +
                "phoneNumber=" + phoneNumber + ", " +
                "profileId=" + profileId + ", " +
                "userId=" + userId + ")"
    }
}
