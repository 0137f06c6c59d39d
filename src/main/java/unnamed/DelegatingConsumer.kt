/*
 * Forwards each accepted value to a listener assigned later; accepting while no listener is set
 * throws NullPointerException.
 */
package unnamed

import androidx.core.util.Consumer

class DelegatingConsumer<T> : Consumer<T> {
    var listener: Consumer<T>? = null

    override fun accept(value: T) {
        val listener = listener ?: throw NullPointerException("Listener is not set.")
        listener.accept(value)
    }
}
