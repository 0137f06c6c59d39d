/*
 * On IOException, detaches the record while holding the pool's lock; the exception itself is not
 * used.
 */
package unnamed

import java.io.IOException

class IoFailureHandler(val owner: ConnectionPool,
                       val callback: ConnectionPool.ConnectionRecord
) : (IOException) -> Unit {
    override fun invoke(it: IOException) {
        synchronized(owner) {
            callback.detach()
        }
    }
}
