/*
 * Implements AnimationListener with empty handlers; the Int constructor ignores its argument.
 */
package unnamed

open class NoOpCallbacks() : AnimationListener {
    override fun onConfirm() {}
    override fun onDismiss() {}

    constructor(ignored: Int) : this()
}
