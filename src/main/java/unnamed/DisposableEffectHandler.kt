package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Helper class that implements [Controller] and will dispose the result of calling [effectFactory] when we
 * receive a call from the controller host to [release]. Once we dispose we set [disposable] to null again
 * @param [effectFactory] block of code that is called in order to setup whatever effect we want that the caller
 * then wants to get attached to the lifecycle of this controller
 */
class DisposableEffectHandler(
    @JvmField val effectFactory: (DisposableEffectScope) -> DisposableEffectResult
) : Controller {
    @JvmField
    var disposable: DisposableEffectResult? = null

    override fun start() {
        disposable = effectFactory(DisposableEffectScope())
    }

    /**
     * Stopping leaves the effect running, and only release disposes it.
     */
    override fun stop() {}

    /**
     * The field is cleared after disposing, so any later release call does nothing.
     */
    override fun release() {
        disposable?.dispose()
        disposable = null
    }
}
