/*
 * Runs one web socket ping round. Under the connection lock it returns early when the connection
 * has failed or has no writer. Otherwise it notes whether the previous ping is still unanswered,
 * bumps the ping count and marks a pong as awaited. Outside the lock it either fails the
 * connection with a timeout or writes an empty ping frame; startNanos is returned in every case.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException

import kotlin.jvm.functions.Function0

import okio.ByteString

class PingTimeoutTask(
    @JvmField val connection: WebSocketConnection,
    @JvmField val startNanos: Long
) : Function0<Any?> {
    override fun invoke(): Any {
        val writer: WebSocketFrameWriter
        val failedPing: Int
        synchronized(connection) {
            if (connection.failed) {
                return startNanos
            }
            writer = connection.writer ?: return startNanos
            failedPing = if (connection.awaitingPong) connection.sentPingCount else -1
            connection.sentPingCount++
            connection.awaitingPong = true
        }
        if (failedPing != -1) {
            connection.failWebSocket(
                SocketTimeoutException(
                    "sent ping but didn't receive pong within " + connection.pingIntervalMillis +
                        "ms (after " + (failedPing - 1) + " successful ping/pongs)"
                )
            )
        } else {
            try {
                val payload = ByteString.EMPTY
                // Opcode 9 is the ping control frame in RFC 6455.
                writer.writeControlFrame(9, payload)
            } catch (e: IOException) {
                connection.failWebSocket(e)
            }
        }
        return startNanos
    }
}
