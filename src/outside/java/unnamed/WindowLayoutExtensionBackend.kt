/*
 * Shares one extension listener per Context among any number of layout callbacks. The first
 * callback registered for a context creates a multicast consumer, records it and subscribes it to
 * the WindowLayoutComponent. Later callbacks for that context just join that consumer.
 * contextByCallback maps each callback back to its context so unregistering can find the consumer.
 * When the last callback leaves, the consumer is dropped and unsubscribed.
 */
package unnamed

import android.content.Context
import androidx.core.util.Consumer
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A window backend that wraps the [WindowLayoutComponent] extension.
 */
open class WindowLayoutExtensionBackend(
    component: WindowLayoutComponent,
    adapter: WindowConsumerAdapter
) : ExtensionWindowBackendApi1(component, adapter) {

    /**
     * Guards both maps; every read and write of them in this class happens while holding it.
     */
    val lock = ReentrantLock()
    val adapterByContext = mutableMapOf<Context, WindowLayoutMulticastConsumer>()
    val contextByCallback = mutableMapOf<Consumer<WindowLayoutInfo2>, Context>()

    final override fun registerLayoutChangeCallback(
        context: Context,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo2>
    ) {
        lock.withLock {
            val adapter = adapterByContext[context]
            if (adapter != null) {
                // A consumer is already registered for this context, so only the callback is added to it.
                adapter.addListener(callback)
                contextByCallback[callback] = context
            } else {
                // The consumer is recorded and given the callback before it is subscribed, all
                // under the lock, so the maps already match when the component is called.
                WindowLayoutMulticastConsumer(context).also { consumerAdapter ->
                    adapterByContext[context] = consumerAdapter
                    contextByCallback[callback] = context
                    consumerAdapter.addListener(callback)
                    component.addWindowLayoutInfoListener(context, consumerAdapter)
                }
            }
        }
    }

    final override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo2>) {
        val adapterByContext = adapterByContext
        val contextByCallback = contextByCallback
        lock.withLock {
            // A callback that was never registered, or was already removed, returns early with no
            // effect.
            val context = contextByCallback[callback] ?: return
            val consumerAdapter = adapterByContext[context] ?: return
            // The consumer's own lock is also taken while removing from its listener set, nested
            // inside this backend's lock.
            consumerAdapter.lock.withLock {
                consumerAdapter.listeners.remove(callback)
            }
            contextByCallback.remove(callback)
            // Example: with two callbacks on one context, removing the first keeps the
            // subscription, and removing the second deletes the map entry and unsubscribes the
            // consumer.
            if (consumerAdapter.listeners.isEmpty()) {
                adapterByContext.remove(context)
                component.removeWindowLayoutInfoListener(consumerAdapter)
            }
        }
    }
}
