/*
 * Keeps the current camera id groups, or the error that replaced them, and pushes changes to each
 * observer on that observer's own executor. updateCameraList swaps the value under a lock and then
 * dispatches outside it. removeObserver calls onObserversCleared once the last observer leaves
 * while cancelPending is set.
 */
package unnamed

import androidx.camera.core.CameraUnavailableException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

abstract class CameraIdListObservable(cameraIds: List<String>) : ValueObservable<List<CameraIdGroup>> {
    private val lock = Any()

    class ObserverEntry(
        public val executor: Executor,
        public val observer: ValueObservable.Observer<in List<CameraIdGroup>>
    )

    private val observers = CopyOnWriteArrayList<ObserverEntry>()

    private var cameraList: List<CameraIdGroup>
    private var error: Throwable? = null
    // Guarded by lock.
    var cancelPending = false

    /**
     * Each id gets its own group, so [a, b] yields two groups of one id each.
     */
    init {
        val groups = mutableListOf<CameraIdGroup>()
        for (id in cameraIds) {
            groups += CameraIdGroup(mutableListOf(id), null)
        }
        cameraList = groups
    }

    override fun removeObserver(observer: ValueObservable.Observer<in List<CameraIdGroup>>) {
        val entry = observers.firstOrNull { it.observer == observer }
        if (entry != null) {
            observers.remove(entry)
        }
        // The flag is cleared before the callback, so each setting of cancelPending yields at most
        // one onObserversCleared call.
        synchronized(lock) {
            if (cancelPending && observers.isEmpty()) {
                cancelPending = false
                onObserversCleared()
            }
        }
    }

    /**
     * Called once the last observer has been removed while [cancelPending] is set.
     */
    abstract fun onObserversCleared()

    final fun updateCameraList(cameras: ArrayList<CameraIdGroup>?, exception: CameraUnavailableException?) {
        val notifyChanged: Boolean
        val cameraListReadOnly: List<CameraIdGroup>
        var errorSnapshot: Throwable? = null
        synchronized(lock) {
            if (exception != null) {
                // An exception always replaces the list, but observers are told only on the first
                // error or when it empties a non-empty list; a second error on an already empty
                // list is silent.
                notifyChanged = (error == null || cameraList.isNotEmpty())

                error = exception
                cameraList = Collections.emptyList()

                cameraListReadOnly = Collections.unmodifiableList(cameraList)
                errorSnapshot = error
            } else {
                // With no exception a list is required; passing null for both throws here.
                cameras!!
                // Notifies on recovery from an error or when the new list differs by element
                // equality.
                notifyChanged = (error != null || cameraList != cameras)

                error = null
                cameraList = cameras

                cameraListReadOnly = Collections.unmodifiableList(cameraList)
                errorSnapshot = error
            }
        }
        // List and error were captured together under the lock, so each observer gets a matching
        // pair even if another update starts during dispatch.
        if (notifyChanged) {
            for (entry in observers) {
                entry.executor.execute(
                    NotifyObserverRunnable(
                        errorSnapshot,
                        entry,
                        cameraListReadOnly,
                    )
                )
            }
        }
    }
}
