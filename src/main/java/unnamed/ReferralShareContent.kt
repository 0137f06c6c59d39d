package unnamed

/**
 * What the invite's share message names: the friend's reward and the referral link.
 */
data class ReferralShareContent(
    val rewardText: String,
    val referrerUrl: String,
)
