package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.utils.singleevent.handleSingleEvent

/**
 * Collects a view model's event and runs the block once for each new event.
 */
@Composable
fun <T> consumeEvent(events: StateFlow<SingleEvent<T>?>, block: suspend (T) -> Unit) {
    val event by events.collectAsStateWithLifecycle()
    event.handleSingleEvent(block = block)
}
