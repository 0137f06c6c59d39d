/*
 * Wraps a connection pool delegate, which by default keeps 5 idle connections for 5 minutes.
 * evictIdleConnections walks the delegate's connection list and detaches every connection that has
 * no calls. It closes each detached socket and reports the closure to the delegate's listener.
 * Once the list is empty, it cancels the cleanup queue.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ConnectionPoolWrapper(
    maxIdleConnections: Int = 5,
    keepAliveDuration: Long = 5,
    timeUnit: TimeUnit = TimeUnit.MINUTES,
) {
    val delegate = ConnectionPoolDelegate(BackgroundTaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit,
        ConnectionEventListener.INSTANCE)

    fun evictIdleConnections() {
        val iter = delegate.connections.iterator()
        while (iter.hasNext()) {
            val connection = iter.next()

            // Only connections without active calls are removed and closed.
            val socketToClose = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iter.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }

            // The socket is closed after the synchronized block ends, so the close I/O never runs
            // while the connection's lock is held.
            if (socketToClose != null) {
                safeClose(socketToClose)
                delegate.connectionListener.connectionClosed(connection)
            }
        }

        // With no connections left, every task queued on the cleanup queue is cancelled.
        if (delegate.connections.isEmpty()) {
            delegate.cleanupQueue.cancelAll()
        }
    }
}
