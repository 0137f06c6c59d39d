/*
 * One callable serving two cases chosen by kind. Kind 0 writes target, a nullable String, into the
 * receiving DeepLinkDsl's title; any other kind calls onSubscribed on the view of target, a
 * LoginPresenter.
 */
package unnamed

/**
 * target and the receiver must have the types that kind expects, or the casts throw.
 */
class DeepLinkInvoker(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val title = target as String?
                val builder = receiver as DeepLinkDsl
                builder.title = title
            }
            else -> {
                val presenter = target as LoginPresenter
                val disposable = receiver as DisposeToken?
                presenter.view.onSubscribed()
            }
        }
    }
}
