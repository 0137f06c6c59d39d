/*
 * Task that removes streamId through connection.z while locked on the connection, so it excludes
 * other code synchronized on that connection.
 */
package unnamed

import okhttp3.internal.http2.ErrorCode

class StreamResetTask(
    @JvmField val connection: Http2Connection,
    @JvmField val streamId: Int,
    @JvmField val errorCode: ErrorCode
) : Function0<Unit> {

    override fun invoke() {
        val connection = this.connection
        val streamId = this.streamId
        synchronized(connection) {
            connection.z.remove(streamId)
        }
    }
}
