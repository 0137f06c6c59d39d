package unnamed

/**
 * The existing account's second step's one-shot event (written from its callers: the second step's view model and
 * its destination's handler): nothing pending, or the contact request sent, with the flow's navigation source that
 * the thank-you page takes.
 */
sealed class NavigationSource {
    data object None : NavigationSource()

    data class ContentRequestSent(val navigationSource: String) : NavigationSource()
}
