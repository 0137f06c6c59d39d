/*
 * Wraps a delegate so that IOExceptions from close, flush and d1 go to onException instead of
 * propagating. After the first failure, d1 skips the given bytes from source without passing them
 * on, and flush returns at once. close still reaches the delegate.
 */
package unnamed

import java.io.IOException

class ErrorHandlingSink(
    delegate: m8h,
    private val onException: (IOException) -> Unit
) : wb8(delegate) {

    private var failed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun d1(source: hi2, byteCount: Long) {
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.d1(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
