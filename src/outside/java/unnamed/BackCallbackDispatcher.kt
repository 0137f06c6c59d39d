/*
 * Forwards back inputs and handlers to a BackHandlerRegistry that tracks the handler owning an
 * in-progress back gesture. Inputs are deduplicated locally first, and handlers may belong to only
 * one dispatcher. A gesture starts only while the registry reports priority 0.
 */
package unnamed

import java.util.LinkedHashSet

public class BackCallbackDispatcher public constructor(onBackCompletedFallback: BackCompletedFallback) {
    private val onBackCompletedFallback: BackCompletedFallback? = onBackCompletedFallback

    private val backDispatcherImpl: BackHandlerRegistry = BackHandlerRegistry()

    init {
        LinkedHashSet<Any?>()
    }

    private val handlers: MutableSet<BackHandler> = mutableSetOf()

    private val pendingInputs: MutableSet<Any> = mutableSetOf()

    /**
     * Duplicate inputs are ignored; a new one reaches the registry with priority -1.
     */
    fun enqueueInput(input: BackInput) {
        if (pendingInputs.add(input)) {
            backDispatcherImpl.addInput(this, input, -1)
        }
    }

    public fun enqueueWithPriority(input: PrioritizedInput, priority: Int) {
        // Only 0 and 1 are accepted; any other value throws IllegalArgumentException before the
        // input is recorded.
        require(priority == 1 || priority == 0) { Strings.withNumber(priority, "Unsupported priority value: ") }
        if (pendingInputs.add(input)) {
            backDispatcherImpl.addInput(this, input, priority)
        }
    }

    public fun dispatchBackEvent(input: BackInput, event: BackEvent?) {
        val registry = backDispatcherImpl
        // Starting a gesture records the priority -1 handler, the priority and the input before
        // any callback runs.
        if (registry.inProgressPriority == 0) {
            val handler = registry.findHandler(-1)
            registry.inProgressHandler = handler
            registry.inProgressPriority = -1
            registry.inProgressInput = input
            if (event != null) {
                if (handler != null) {
                    BackState.InProgress(event, -1)
                    handler.onBackStarted(event)
                }
                val state = registry.state
                val inProgress = BackState.InProgress(event, -1)
                state.k(null, inProgress)
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun addHandler(dispatcher: BackCallbackDispatcher, handler: BackHandler) {
            if (dispatcher.handlers.add(handler)) {
                val registry = dispatcher.backDispatcherImpl
                // A handler already bound to a dispatcher is taken back out of this set before
                // require throws, so a failed registration leaves no entry behind.
                if (handler.dispatcher != null) dispatcher.handlers.remove(handler)
                require(handler.dispatcher == null) { "Handler '$handler' is already registered with a dispatcher" }
                // Newest handlers go to the front of the registry's list.
                registry.handlers.addFirst(handler)
                handler.dispatcher = dispatcher
                registry.refresh()
            }
        }
    }
}
