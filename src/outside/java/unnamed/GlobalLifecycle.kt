/*
 * A process-wide Lifecycle that always reports RESUMED, so each accepted observer is driven
 * straight to resumed and never moved back.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal object GlobalLifecycle : Lifecycle() {
    private object GlobalLifecycleOwner : LifecycleOwner {
        override val lifecycle: Lifecycle
            get() = GlobalLifecycle
    }

    private val OWNER = GlobalLifecycleOwner

    override val currentState: State
        get() = State.RESUMED

    /**
     * Observers not implementing LifecycleCallbackHook fail the require with
     * IllegalArgumentException; the others get onCreate, onStart and onResume in that order.
     */
    override fun addObserver(observer: LifecycleObserver) {
        require(observer is LifecycleCallbackHook) {
            "$observer must implement androidx.lifecycle.DefaultLifecycleObserver."
        }

        observer.onCreate(OWNER)
        observer.onStart(OWNER)
        observer.onResume(OWNER)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        // Do nothing.
    }

    override fun toString() = "coil.request.GlobalLifecycle"
}
