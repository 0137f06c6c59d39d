/*
 * A disposal handle whose dispose calls i on the held LiveData with the stored observer.
 */
package unnamed

import androidx.lifecycle.LiveData

class LifecycleObserverDisposable(
    val lifecycleOwner: LiveData<*>,
    val observer: ValueSetterObserver,
) : DisposeHandle {
    override fun dispose() {
        lifecycleOwner.i(observer)
    }
}
