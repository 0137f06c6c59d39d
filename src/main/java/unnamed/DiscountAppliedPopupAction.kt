package unnamed

/**
 * What follows the ongoing ticket takeover page's "discount added" popup: nothing beyond its closing (the page refreshes
 * the ongoing parkings itself when the discount handler reports the code applied).
 */
class DiscountAppliedPopupAction : () -> Unit {
    override fun invoke() = Unit
}
