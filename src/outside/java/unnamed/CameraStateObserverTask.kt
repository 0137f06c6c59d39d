/*
 * Runnable that finds the first camera config whose name equals cameraId and passes observer to i
 * on its camera state; no match, a null state or an IllegalArgumentException leaves it doing
 * nothing.
 */
package unnamed

class CameraStateObserverTask(
    val cameraStates: ArrayList<CameraUseCaseConfig>,
    val observer: CameraStateObserver,
    val cameraId: String
) : Runnable {
    override fun run() {
        try {
            val targetCamera =
                cameraStates.firstOrNull { it.getName() == cameraId }


            targetCamera?.getCameraState()?.i(observer)
        } catch (e: IllegalArgumentException) {
        }
    }
}
