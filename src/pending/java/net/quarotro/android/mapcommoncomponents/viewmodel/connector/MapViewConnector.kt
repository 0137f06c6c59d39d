package net.quarotro.android.mapcommoncomponents.viewmodel.connector

import com.mapbox.maps.MapView
import kotlin.coroutines.resume
import kotlinx.coroutines.e
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.quarotro.android.mapcommoncomponents.common.extensions.toScreenBox
import unnamed.ActionInvoker
import unnamed.ChannelFactory
import unnamed.ConnectorOrScrollStateProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.ICameraHandler
import unnamed.IMapRouteInfoHandler
import unnamed.IMapViewHandler
import unnamed.MapConnectorCallback
import unnamed.MapScreenItem
import unnamed.MapTask
import unnamed.MapViewData
import unnamed.MapViewNotifier
import unnamed.MapViewRunner
import unnamed.MapViewVMI
import unnamed.Rect2
import unnamed.SharedFlowHolder
import unnamed.SingleEvent
import unnamed.StateFlowProvider
import unnamed.StateSource
import unnamed.ValueSetterLambda2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

public class MapViewConnector(
    errorRecorder: CrashlyticsLogger,
    private val scope: CoroutineScope,
) : ICameraHandler, IMapRouteInfoHandler, IMapViewHandler, SharedFlowHolder, StateFlowProvider, MapViewRunner, StateSource {

    override val stateFlow: StateFlow<MapViewVMI?> = MutableStateFlow(null)
    override val settings: MapConnectorCallback = MapConnectorCallback(this, 1)
    /**
     * No replay, so a collector only sees values emitted after it subscribes; one slot of buffer
     * keeps emitters from suspending on a single pending value.
     */
    override val sharedFlow: SharedFlow<MapViewData?> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)
    override val requests: ActionInvoker = ActionInvoker(this, 0)
    override val state: StateFlow<Boolean> = MutableStateFlow(false)
    override val notifier: MapViewNotifier = MapViewNotifier(this)
    /**
     * One buffered slot with DROP_LATEST: a message emitted while one is still pending is dropped.
     */
    override val messageFlow: SharedFlow<Unit> = MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST)
    override val repository: ConnectorOrScrollStateProvider = ConnectorOrScrollStateProvider(this, 0)
    override val lifecycleState: StateFlow<MapScreenItem> = MutableStateFlow(Rect2.ZERO.toScreenBox())
    override val session: ValueSetterLambda2 = ValueSetterLambda2(this, 0)
    private val commandChannel: Channel<SingleEvent<MapTask>> = ChannelFactory.createChannel()
    /**
     * Consumers read the same channel that runTask sends into.
     */
    override val commandQueue: Channel<SingleEvent<MapTask>> = commandChannel

    override suspend fun <R> runTask(tag: String, block: suspend (MapView) -> R): R {
        // Suspends until a map view runs the queued task; the caller gets the block's return
        // value, and cancelling the caller cancels the task scope, so the block never resumes a
        // dead continuation.
        return suspendCancellableCoroutine { continuation ->
            val taskScope = e.b()
            // The task is queued until a map view picks it up; its result resumes the caller.
            taskScope.launch {
                // The send runs in its own coroutine, so a full channel suspends only that
                // coroutine and the caller just waits on the continuation.
                commandChannel.send(
                    SingleEvent(
                        MapTask(
                            tag
                        ) { map: MapView ->
                            taskScope.launch {
                                // The block runs in a new coroutine in taskScope, so a slow block
                                // does not hold up the code that hands the map view to this task.
                                continuation.resume(block(map))
                            }
                        }
                    )
                )
            }
            // Cancelling the caller also cancels the send and any running block, because both were
            // launched in taskScope.
            continuation.invokeOnCancellation {
                e.c(taskScope, null)
            }
        }
    }
}
