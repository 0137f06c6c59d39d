/*
 * Pairs an invoker for T values with a ReentrantLock, a pending list and a draining flag.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

class CallbackDispatcher3<T>(
    val callbackInvoker: (T) -> Unit,
) {
    val lock = ReentrantLock()
    val pending = ArrayList<T>()
    var draining = false
}
