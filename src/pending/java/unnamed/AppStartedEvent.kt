package unnamed

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import io.reactivex.internal.queue.MpscLinkedQueue
import java.text.SimpleDateFormat
import java.util.Locale

object AppStartedEvent : ConfigSection {

    override val name: String
        get() = "app-started"

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    @JvmStatic
    fun toggleableStateOf(checked: Boolean): ToggleableState {
        if (checked) {
            return ToggleableState.On
        }
        return ToggleableState.Off
    }

    @JvmStatic
    fun checkTerminated(
        done: Boolean,
        empty: Boolean,
        observer: StreamObserver,
        queue: MpscLinkedQueue<*>,
        disposable: StreamDisposable?,
        state: QueueDrainState
    ): Boolean {
        // Cancellation wins over a pending error or completion and emits nothing more.
        if (state.cancelled) {
            queue.clear()
            // Here the disposable must be non-null, unlike the other exits.
            disposable!!.dispose()
            return true
        }
        // Done with an error ends at once, discarding queued values; done without an error
        // completes only after the queue is empty.
        if (done) {
            val error = state.error
            if (error != null) {
                queue.clear()
                disposable?.dispose()
                observer.onError(error)
                return true
            }
            if (empty) {
                disposable?.dispose()
                observer.onComplete()
                return true
            }
        }
        return false
    }

    // Emits queued values until the queue is empty and no further drain was requested.
    @JvmStatic
    fun drainLoop(
        queue: MpscLinkedQueue<Any?>,
        observer: DrainObserver,
        disposable: StreamDisposable?,
        state: QueueDrainState
    ) {
        // missed counts drain requests; subtracting it from wip and reaching zero means no request
        // arrived while draining.
        var missed = 1
        while (true) {
            // Checked before polling so a cancel or error ends the loop without taking a value.
            if (checkTerminated(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
                return
            }
            while (true) {
                // done is read before poll, so an empty result after done means no value can still
                // be pending.
                val done = state.done
                val value = queue.poll()
                val empty = value == null
                if (checkTerminated(done, empty, observer, queue, disposable, state)) {
                    return
                }
                if (empty) {
                    missed = state.wip.addAndGet(-missed)
                    if (missed == 0) {
                        return
                    }
                    // A nonzero remainder means more requests came in, so the outer loop runs
                    // again.
                    break
                }
                state.accept(observer, value)
            }
        }
    }

    @JvmStatic
    fun formatTime(timeMillis: Long, context: Context): String {
        // Follows the device's 12- or 24-hour setting.
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timeMillis)
    }

    @JvmStatic
    @Composable
    fun rememberFormattedTime(timeMillis: Long): String {
        val context = LocalContext.current
        // Recomputed only when the time or context changes.
        return remember(timeMillis, context) { formatTime(timeMillis, context) }
    }

    @JvmStatic
    fun roundToNearestMinute(timeMillis: Long): Long {
        val minuteMillis = 60000L
        // Half a minute or more rounds up; example 90,000 ms becomes 120,000 ms. Negative inputs
        // round toward zero first.
        val roundUp = if (timeMillis % minuteMillis < 30000L) 0 else 60000
        return timeMillis / minuteMillis * minuteMillis + roundUp
    }
}
