/*
 * Sends CANCEL for streamId through the connection's x, then removes streamId from z while holding
 * the connection's lock. An IOException skips the removal and is ignored.
 */
package unnamed

import java.io.IOException

import okhttp3.internal.http2.ErrorCode

class StreamCancelTask(
    val connection: Http2Connection,
    val streamId: Int,
    val responseHeaders: List<*>,
    fallbackToGospel: Boolean
) : Function0<Unit>
 {
     override fun invoke() {
         connection.k.javaClass
         try {
             connection.x.B(streamId, ErrorCode.CANCEL)
             synchronized(connection) {
                 connection.z.remove(streamId)
             }
         } catch (unused: IOException) {
         }
     }
}
