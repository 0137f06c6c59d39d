package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

/**
 * Hands [lifecycleOwner] to the navigation controller when invoked and returns a [NoOpDisposable].
 */
internal class LifecycleOwnerBinder constructor(
    private val bindingHolder: NavHostController,
    private val lifecycleOwner: LifecycleOwner,
) : Function1<BackEvent2, NoOpDisposable> {

    /**
     * The channels argument is not used; the call only registers the owner.
     */
    override fun invoke(channels: BackEvent2): NoOpDisposable {
        bindingHolder.setLifecycleOwner(
            lifecycleOwner,
        )
        // A fresh disposable is returned on every call, so disposing it does not undo the binding.
        return NoOpDisposable()
    }
}
