/*
 * Observable list of camera ids that resolves the current camera list asynchronously and detaches
 * its availability listener once no observers remain. getCameraList wraps a resolver built on this
 * provider in a future.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import com.google.common.util.concurrent.ListenableFuture

class CameraIdListProvider(
    initialCameraIds: List<String>,
    val cameraManager: CameraRepository2,
    val systemCallbackExecutor: Executor
) : CameraIdListObservable(initialCameraIds) {

    /**
     * Null when no listener is held; onObserversCleared resets it to null.
     */
    var activeCamera: CameraAvailabilityListener? = null

    override fun getCameraList(): ListenableFuture<List<CameraIdGroup>> {
        return CallbackToFutureAdapter.getFuture(CameraListResolver(this))
    }

    override fun onObserversCleared() {
        activeCamera?.let { cb ->
            try {
                cameraManager.cameraService.unregisterListener(cb)
            } catch (_: Exception) {
            } finally {
                activeCamera = null
            }
        }
    }
}
