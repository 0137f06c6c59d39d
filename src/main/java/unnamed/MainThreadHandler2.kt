package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Handler bound to the Android main looper.
 */
object MainThreadHandler2 {
    /**
     * Posts run on the main thread regardless of the calling thread.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
