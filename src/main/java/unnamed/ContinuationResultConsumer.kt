/*
 * Adapts a CameraX surface-request result callback to a coroutine: each accepted value is cast to
 * SurfaceRequest.Result and resumes the continuation with it.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

class ContinuationResultConsumer<T>(val continuation: kotlinx.coroutines.CancellableContinuation<SurfaceRequest.Result>) : Consumer<T> {

    override fun accept(value: T) {
        val result = value as SurfaceRequest.Result
        continuation.resumeWith(Result.success(result))
    }
}
