/*
 * String-free error callback: hides the owner view's loading indicator, then passes the error to
 * the owner.
 */
package unnamed

class ErrorHandlerAction(
    val owner: LoginPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.view.hideLoading()
        owner.onError(error)
    }
}
