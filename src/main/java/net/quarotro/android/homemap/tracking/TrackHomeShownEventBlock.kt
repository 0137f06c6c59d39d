package net.quarotro.android.homemap.tracking

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import net.quarotro.android.mvvm.extensions.asStateFlow
import unnamed.SingleEvent

internal class TrackHomeShownEventBlock(
    private val trigger: HomeShownTrigger,
    private val lifecycle: Lifecycle
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit = with(trigger) {
        events
            .map { it.consume() }
            .filterNotNull()
            .debounce(1000)
            .onEach {
                triggerHomeShown.invoke()
            }
            .launchIn(scope)

        // The screen must stay resumed for a full second before it counts, so quick passes through
        // resumed are ignored.
        val resumed = lifecycle.asStateFlow(scope)
            .debounce(1000)
            .filter { it == Lifecycle.State.RESUMED }
        // Emits only when both the whole process and this screen are resumed, once for each
        // screen resume while the process is resumed.
        processLifecycle.lifecycle.asStateFlow(scope)
            // follows resumed screen states only while the process is resumed
            .flatMapLatest { processState ->
                if (processState == Lifecycle.State.RESUMED) resumed else emptyFlow()
            }
            .flatMapLatest {
                // While paused, a resume is dropped rather than queued, so no home shown event
                // fires for it.
                if (!paused.value) {
                    events.emit(SingleEvent(Unit))
                }
                emptyFlow<Unit>()
            }
            .launchIn(scope)
    }
}
