package unnamed

/**
 * The subscription overview's manage-subscription section (CorporateSubscriptionOverviewScreenState.manageSubscription):
 * its title, the payment method row's text, the business portal row's title and text with the part drawn as a link, and the
 * portal address the row opens.
 */
data class ManageSubscriptionContent(
    val title: String,
    val paymentMethod: String,
    val businessPortalTitle: String,
    val businessPortalText: String,
    val businessPortalLinkText: String,
    val businessPortalFullUrl: String,
) {
    companion object {
        val EMPTY = ManageSubscriptionContent("", "", "", "", "", "")
    }
}
