package unnamed

/**
 * What follows the ongoing ticket takeover page's "discount failed" popup: nothing beyond its closing.
 */
class DiscountFailedPopupAction : () -> Unit {
    override fun invoke() = Unit
}
