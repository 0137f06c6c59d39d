package io.mitavik.utils.utils.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

abstract class BaseViewModel<ViewAction, ViewState, ViewEffect>(
    protected val handle: SavedStateHandle,
    val dispatcher: CoroutineDispatcher,
    protected val backPressureInterval: Long = 350L
) : ViewModel() {

    /**
     * This defines the BaseViewModels action
     */
    abstract fun action(input: ViewAction)
    
    /**
     * Claimed atomically in runQueue, so only one drain loop runs at a time.
     */
    private val isRunningQueue = AtomicBoolean(false)
    
    /**
     * This holds the state of the view
     */
    @Suppress("LeakingThis")
    protected var _viewStateStream = ConflatedBroadcastChannel<ViewState>()
    
    /**
     * This holds the Effects executed on the view
     */
    @Suppress("LeakingThis")
    protected var _viewEffectStream = ConflatedBroadcastChannel<ViewEffect>()
    
    private val queue = ConcurrentLinkedQueue<ViewState>()
    
    /**
     * This defines the operations-scope for the pipeline-context of
     * transformations to take place
     */
    protected val operationScope: CoroutineScope = CoroutineScope(SupervisorJob())
    
    /**
     * This provides public read access to [ViewState]
     */
    val viewStateStream: Flow<ViewState>
        get() = _viewStateStream.asFlow()
    
    /**
     * This provides public read access to [ViewEffect]
     */
    val viewEffectStream: Flow<ViewEffect>
        get() = _viewEffectStream.asFlow()
    
    /**
     * This provides access to the [ViewState] if defined otherwise throws
     */
    val viewState: ViewState
        @Suppress("UNCHECKED_CAST")
        get() = _viewStateStream.value
    
    /**
     * This provides access to the [ViewState] if defined otherwise returns null
     */
    protected val viewStateOrNull: ViewState?
        @Suppress("UNCHECKED_CAST")
        get() = _viewStateStream.valueOrNull
    
    /**
     * Whether [_viewStateStream] currently holds a [ViewState]
     */
    protected val hasViewState: Boolean
        get() = _viewStateStream.valueOrNull != null
    
    /**
     * This offers suspendable logic to send
     * to the [ViewState] channel
     */
    suspend fun updateViewState(newViewState: ViewState) {
        // Returns silently if the channel has been cancelled, for example between unsubscribe and
        // reassignment.
        if (_viewStateStream.isClosedForSend) {
            return
        }
        
        // The short delay lets collectors observe each state before it is overwritten in the
        // conflated channel.
        delay(5)
        // Conflated: only the latest value is kept for slow collectors.
        _viewStateStream.send(newViewState)
        
    }
    
    /**
     * This offers suspendable logic to send
     * to the [ViewEffect] channel
     */
    suspend fun updateViewEffect(newEffect: ViewEffect) {
        if (_viewEffectStream.isClosedForSend) {
            return
        }
        
        delay(5)
        _viewEffectStream.send(newEffect)
    }
    
    fun queueViewStateUpdate(viewState: ViewState) {
        synchronized(queue) {
            queue.add(viewState)
            println("queueViewStateUpdate: $viewState")
        }
        
        runQueue()
    }
    
    private fun runQueue() {
        if (!isRunningQueue.compareAndSet(false, true)) return
        
        // Drains the queue one state at a time, spacing sends by backPressureInterval so quick
        // bursts are not conflated away.
        viewModelScope.launch(dispatcher) {
            while (true) {
                // The flag is cleared only when the queue is found empty; an item added just after
                // this check is picked up by the recheck below.
                if (queue.isEmpty()) {
                    println("runQueue: empty")
                    isRunningQueue.set(false)
                    if (queue.isEmpty() || !isRunningQueue.compareAndSet(false, true)) return@launch
                    continue
                }
                
                val vs = queue.poll()
                println("runQueue: $vs")
                updateViewState(vs)
                println("runQueue: ran")
                delay(backPressureInterval)
            }
        }
    }
    
    /**
     * This clears out the previous view-state
     * and reinitializes the channel for where
     * the subscriber could reconnect
     */
    fun unsubscribe() {
        // Cancelling closes the channel for existing collectors, and the new channel starts with
        // no value, so viewState throws until a state is sent again.
        _viewStateStream.cancel()
        _viewStateStream = ConflatedBroadcastChannel()
        
        _viewEffectStream.cancel()
        _viewEffectStream = ConflatedBroadcastChannel()
    }
}
