package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService

/**
 * Starts the ongoing-parking foreground service and tells it how long to wait for the started
 * parking. One instance serves the app: the start flow dispatches, the running service reads
 * signals.
 */
class OngoingParkingServiceStarter(private val context: Context) {

    // The last action is replayed, so a service that comes up after the dispatch still reads it.
    private val actions = MutableSharedFlow<WaitAction>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val signals: Flow<WaitAction>
        get() = actions

    fun dispatch(action: WaitAction) {
        actions.tryEmit(action)
    }

    fun start(action: WaitAction) {
        dispatch(action)
        ContextCompat.startForegroundService(context, Intent(context, OngoingParkingService::class.java))
    }
}
