package unnamed

/**
 * A content card as the parking confirmation shows it (ContentCardUpdateSubscriber builds it from
 * the first matching text announcement card; the default is a card that is not shown).
 */
data class BrazeCardContent(
    val shouldShow: Boolean = false,
    val title: String = "",
    val description: String? = null,
    val card: BrazeCardWrapper? = null,
    val url: String? = null,
    val placement: String? = null,
)
