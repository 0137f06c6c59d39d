/*
 * Posts camera id list work to the camera source's callback executor and gives that work the
 * future's completer, which settles the future.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter

class CameraAvailabilityResolver(val cameraSource: CameraSource) : CallbackToFutureAdapter.Resolver<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        cameraSource.callbackExecutor.execute(CameraIdListTask(cameraSource, completer))
        // The returned string only labels the future in its debug output.
        return "FetchData for CameraAvailability"
    }
}
