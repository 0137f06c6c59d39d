package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The find map's recenter button: whether it is enabled, its clicks (each consumed once) and the
 * click itself. Written from its implementation (RecenterButtonImpl) and its reader (MapFindViewModel).
 */
interface RecenterButton {
    val enabled: StateFlow<Boolean>

    val clickFlow: Flow<SingleEvent<Unit>>

    fun onClick()
}
