package unnamed

import androidx.lifecycle.LiveData

class LifecycleObserverDisposable(
    val lifecycleOwner: o,
    val observer: ValueSetterObserver,
) : DisposeHandle {
    /**
     * Removes the same observer from the stored owner, using the method named i.
     */
    override fun dispose() {
        lifecycleOwner.i(observer)
    }
}
