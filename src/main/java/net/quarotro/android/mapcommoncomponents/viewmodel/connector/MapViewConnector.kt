/*
 * Connects callers to a map view through flows and a channel. Each setter lambda writes a state
 * flow or emits into a shared flow, and the map side collects these. withMapView queues a task on
 * the channel and suspends until a receiver runs the task with its MapView. The block's result or
 * exception then resumes the caller, and cancelling the caller cancels that task's scope.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.connector

import com.mapbox.maps.MapView
import kotlin.coroutines.resume
import com.mapbox.maps.CameraState
import com.mapbox.maps.ScreenBox
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.quarotro.android.mapcommoncomponents.common.extensions.toScreenBox
import unnamed.CameraEvent
import unnamed.ChargingDataSources
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.MapTask
import unnamed.MapBoundsFlow
import unnamed.MapViewRunner
import unnamed.SharedFlowHolder
import unnamed.SingleEvent
import unnamed.StateFlowProvider
import unnamed.StateSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

public class MapViewConnector(
    errorRecorder: CrashlyticsLogger,
    private val scope: CoroutineScope,
) : ChargingDataSources, SharedFlowHolder, StateFlowProvider, MapViewRunner, StateSource, MapBoundsFlow {

    override val stateFlow: MutableStateFlow<CameraState?> = MutableStateFlow(null)
    override val settings: (ScreenBox) -> Unit = { lifecycleState.value = it }
    val eventFlow: MutableSharedFlow<CameraEvent> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    /**
     * tryEmit gives up when the one-slot buffer is full, so the event is lost; its false result is
     * ignored.
     */
    override val requests: (CameraEvent) -> Unit = { eventFlow.tryEmit(it) }
    override val state: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val notifier: (Boolean) -> Unit = { state.value = it }
    /**
     * While one signal waits in the buffer, further signals are dropped, not queued.
     */
    override val sharedFlow: MutableSharedFlow<Unit> = MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST)
    override val repository: () -> Unit = { sharedFlow.tryEmit(Unit) }
    /**
     * Holds a zero rect's box until settings first writes a value.
     */
    val lifecycleState: MutableStateFlow<ScreenBox> = MutableStateFlow(Rect.Zero.toScreenBox())
    // The map view's bounds as settings last set them (the US map's features on screen read them).
    override fun bounds(): StateFlow<ScreenBox> = lifecycleState
    override val session: (CameraState) -> Unit = { stateFlow.value = it }
    /**
     * With no capacity given, this is a rendezvous channel: each send suspends until a receiver
     * takes the task.
     */
    private val commandChannel: Channel<SingleEvent<MapTask>> = Channel()
    /**
     * Consumers read the same channel that withMapView sends into.
     */
    override val eventChannel: ReceiveChannel<SingleEvent<MapTask>> = commandChannel

    /**
     * If no receiver ever takes the task, the caller stays suspended until it is cancelled.
     */
    override suspend fun <R> withMapView(logPrefix: String, block: suspend (MapView) -> R): R? {
        return suspendCancellableCoroutine { continuation ->
            val taskScope = MainScope()
            // The task is queued until a map view picks it up; its result resumes the caller.
            taskScope.launch {
                commandChannel.send(
                    SingleEvent(
                        MapTask(
                            logPrefix
                        ) {
                            val map: MapView = this
                            taskScope.launch {
                                // runCatching turns an exception from block into a failed Result,
                                // which is rethrown in the caller.
                                continuation.resumeWith(runCatching { block(map) })
                            }
                        }
                    )
                )
            }
            // Cancellation stops a send still waiting for a receiver and a block still running.
            continuation.invokeOnCancellation {
                taskScope.cancel()
            }
        }
    }
}
