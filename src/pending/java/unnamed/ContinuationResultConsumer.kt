package unnamed

import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * Resumes the coroutine with the first value received; the value must be the expected result type.
 */
class ContinuationResultConsumer<T>(val continuation: kotlinx.coroutines.c<SurfaceRequest.b>) : Consumer<T> {

    override fun accept(value: T) {
        val result = value as SurfaceRequest.b
        continuation.resumeWith(Result.success(result))
    }
}
