package unnamed

import android.os.Looper

/**
 * Id of the main thread, or -1 when it could not be read.
 */
internal object MainThreadId {
    /**
     * Any exception while reading the main looper thread leaves the value as -1.
     */
    val mainThreadId: Long = try {
        Looper.getMainLooper().thread.id
    } catch (e: Exception) {
        -1L
    }
}
