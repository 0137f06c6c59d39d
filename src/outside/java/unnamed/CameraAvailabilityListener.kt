/*
 * Camera availability callback that, on any availability or access-priority change, re-reads the
 * camera list from the provider and passes it to a new CameraListResolver.
 */
package unnamed

import android.hardware.camera2.CameraManager

import androidx.concurrent.futures.CallbackToFutureAdapter

class CameraAvailabilityListener(
  private val cameraStateProvider: CameraIdListProvider
) : CameraManager.AvailabilityCallback() {
  override fun onCameraAccessPrioritiesChanged() {
    updateListenableFuture()
  }

  override fun onCameraAvailable(cameraId: String) {
    updateListenableFuture()
  }

  override fun onCameraUnavailable(cameraId: String) {
    updateListenableFuture()
  }

  private fun updateListenableFuture() {
    // The cast is unchecked in its type argument, so only the outer type is verified at runtime.
    @Suppress("UNCHECKED_CAST")
    val future = cameraStateProvider.getCameraList() as CallbackToFutureAdapter.c<List<CameraListEntry>>
    CallbackToFutureAdapter.a(CameraListResolver(future))
  }
}
