package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

/**
 * A spinner's gate (declared nowhere; written from its caller, the multi-choice page, whose comment
 * says a fast fetch may never show the spinner while its loading flag flips at once): showLoading
 * is told the loading flag on each composition and answers whether the spinner shows, which turns
 * true only once loading has lasted SHOW_DELAY and false as soon as loading ends.
 */
class DelayedLoading(scope: CoroutineScope, val timeSource: TimeSource) {
    private val loading = MutableStateFlow(false)

    private val shown: StateFlow<Boolean> = loading
        .transformLatest { isLoading ->
            if (isLoading) {
                delay(SHOW_DELAY)
                emit(true)
            } else {
                emit(false)
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, false)

    fun showLoading(isLoading: Boolean): StateFlow<Boolean> {
        loading.value = isLoading
        return shown
    }

    private companion object {
        val SHOW_DELAY = 300.milliseconds
    }
}

/** One DelayedLoading for the composition, its delay run in the composition's scope. */
@Composable
fun rememberDelayedLoading(timeSource: TimeSource): DelayedLoading {
    val scope = rememberCoroutineScope()
    return remember(timeSource) { DelayedLoading(scope, timeSource) }
}

/** The time source a composition's delayed loading runs on: the monotonic clock. */
@Composable
fun rememberTimeSource(): TimeSource = remember { TimeSource.Monotonic }
