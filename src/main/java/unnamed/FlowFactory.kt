package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Each call supplies the driving-mode states (true while driving); collection is not started here.
 */
interface FlowFactory {
    fun createFlow(): Flow<Boolean>
}
