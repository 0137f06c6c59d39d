/*
 * Forwards log messages and throwables to both Crashlytics and Logger2. Before a throwable is
 * recorded, known network and cancellation errors are wrapped in their Handled types, and both
 * sinks then receive that same wrapped object. Any other throwable passes through unchanged.
 */
package unnamed

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import net.quarotro.android.utils.HandledCancellationException
import net.quarotro.android.utils.HandledIoException
import net.quarotro.android.utils.HandledTimeoutCancellationException
import net.quarotro.android.utils.HandledUnknownHostException

/**
 * Sends messages and exceptions both to Crashlytics and to the local Logger2.
 */
@SuppressLint("BlockListedApi")
class CrashlyticsLogger(private val firebaseCrashlytics: FirebaseCrashlytics) : CrashReporter {

    override fun log(message: String) {
        firebaseCrashlytics.log(message)
        Logger2.forest.errorMessage(message)
    }

    override fun logException(err: Throwable) {
        // The throwable is wrapped once and that result is reused, so Crashlytics and Logger2
        // report the same object.
        val wrapped = err.wrapHandledException()
        firebaseCrashlytics.recordException(wrapped)
        Logger2.forest.debugThrowable(wrapped)
    }

    override fun logExceptionWithMessage(message: String, err: Throwable) {
        val wrapped = err.wrapHandledException()
        // The message is logged before the exception is recorded, so it is already in the
        // Crashlytics log when the report is captured.
        with(firebaseCrashlytics) {
            log(message)
            recordException(wrapped)
        }
        Logger2.forest.logThrowableMessage(wrapped, message)
    }

    /**
     * The order of the when branches matters. TimeoutCancellationException is a
     * CancellationException and UnknownHostException is an IOException, so each subtype is tested
     * before its parent. Otherwise it would get the more general Handled wrapper.
     */
    companion object {
        // Wraps known network and cancellation errors in their Handled counterparts.
        @JvmStatic
        fun Throwable.wrapHandledException(): Throwable = when (this) {
            is UnknownHostException -> HandledUnknownHostException(this)
            is TimeoutCancellationException -> HandledTimeoutCancellationException(this)
            is CancellationException -> HandledCancellationException(this)
            is IOException -> HandledIoException(this)
            else -> this
        }
    }
}
