package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn

/**
 * The loaded allowed-duration ranges of this provider, shared in [scope]; nothing is emitted while
 * the range is loading.
 */
fun UiStateProvider.toSharedFlow(scope: CoroutineScope): SharedFlow<DataLoadState.Data> =
    state.filterIsInstance<DataLoadState.Data>().shareIn(scope, SharingStarted.Eagerly, 1)
