package unnamed

/**
 * The invite page's texts: the headline, the body naming the referee reward, and the referrer's
 * reward text (null when the referrer gets nothing). The empty body stands until the texts load.
 */
data class ReferralBody(
    val headerText: UiText = UiText.EmptyText,
    val inviteText: UiText = UiText.EmptyText,
    val rewardText: UiText? = null,
)
