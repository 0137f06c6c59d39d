/*
 * Sends a stream reset for streamId with errorCode. If writing throws an IOException, the whole
 * connection fails with PROTOCOL_ERROR as both codes.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetTask2(
    @JvmField val stream: StreamConnection,
    @JvmField val streamId: Int,
    @JvmField val errorCode: ErrorCode,
) : Function0<Unit> {
    override fun invoke() {
        try {
            stream.writer.resetStream(streamId, errorCode)
        } catch (e: IOException) {
            val code = ErrorCode.PROTOCOL_ERROR
            stream.failConnection(code, code, e)
        }
    }
}
