/*
 * Sends Adyen checkout log calls to Android's Log, appending any throwable's stack trace to the
 * message. Messages of 2048 characters or more go out in 2048-character chunks tagged with the
 * original tag plus a chunk index. minLogLevel must be set before isLoggable runs, or the lateinit
 * read throws.
 */
package unnamed

import android.util.Log
import com.adyen.checkout.core.AdyenLogLevel

class AdyenLogger : AdyenLogging {

    public lateinit var minLogLevel: AdyenLogLevel

    override fun log(
        logLevel: AdyenLogLevel,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        val finalMessage = if (throwable != null) {
            val stack = Log.getStackTraceString(throwable)
            val seperator = ": "
            message + seperator + stack
        } else {
            message
        }

        val chunkSize = 2048
        if (finalMessage.length < chunkSize) {
            log(logLevel, finalMessage, tag)
        } else {
            // Long messages are written in numbered chunks
            val partsCount = finalMessage.length / chunkSize
            // Example: 5000 characters gives partsCount 2, so chunks 0 and 1 hold 2048 each and
            // chunk 2 holds the last 904 under tag-2.
            for (i in 0..partsCount) {
                val part = if (i == partsCount) {
                    finalMessage.substring(i * chunkSize)
                } else {
                    finalMessage.substring(i * chunkSize, (i + 1) * chunkSize)
                }
                val partTag = "$tag-$i"
                log(logLevel, part, partTag)
            }
        }
    }

    override fun isLoggable(logLevel: AdyenLogLevel): Boolean =
        logLevel.a() >= minLogLevel.a()

    private fun log(logLevel: AdyenLogLevel, message: String, tag: String) {
        val priority = logLevel.a()
        // A level whose value matches NONE's writes nothing.
        if (priority == AdyenLogLevel.NONE.a()) {
            return
        }
        if (priority == Log.ASSERT) {
            Log.wtf(tag, message)
        } else {
            Log.println(priority, tag, message)
        }
    }
}
