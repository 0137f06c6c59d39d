package unnamed

/**
 * A bought permit period closes the purchase review (its close, the page's click 1).
 */
class PurchaseResultHandler(val presenter: PermitPurchasePresenter) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.view.close()
    }
}
