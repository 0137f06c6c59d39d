/*
 * Opens the exchange for a call inside the interceptor chain. It checks that the call is active
 * and has nothing open, gets a connection from the call's finder, and picks a codec for that
 * connection. It then records the exchange on the call and marks the request and response open
 * before passing the request on.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor.Chain

/** Creates the exchange for the chain's call and passes the request on down the chain. */
object ConnectionInterceptor : HttpInterceptor {

  @Throws(IOException::class)
  override fun intercept(chain: HttpInterceptor.Chain): okhttp3.Response {
    val realChain = chain as Chain
    val call = realChain.call
    synchronized(call) {
      check(call.isActive) { "released" }
      check(!(call.responseOpen || call.requestOpen || call.sourceInUse || call.sinkInUse))
    }

    val connectionFinder = call.connectionFinder!!
    val connection = connectionFinder.find()
    val client = call.client
    val streams = connection.streams
    val multiplexedConnection = connection.multiplexedConnection
    val codec: RequestCodec
    // A multiplexed connection gets its own codec. Otherwise the chain's read and write timeouts,
    // in milliseconds, are applied to the socket and to its input and output streams.
    if (multiplexedConnection != null) {
      codec = MultiplexedRequestCodec(client, connection, realChain, multiplexedConnection)
    } else {
      connection.socket.soTimeout = realChain.readTimeoutMillis
      val unit = TimeUnit.MILLISECONDS
      streams.input().timeout().setTimeout(realChain.readTimeoutMillis.toLong(), unit)
      streams.output().timeout().setTimeout(realChain.writeTimeoutMillis.toLong(), unit)
      codec = StreamRequestCodec(client, connection, streams)
    }

    val exchange = HttpExchange(call, call.eventListener, connectionFinder, codec)
    call.scopedExchange = exchange
    call.exchange = exchange

    // Both flags are set under the call's lock. A second pass through this interceptor for the
    // same call therefore fails the check above.
    synchronized(call) {
      call.requestOpen = true
      call.responseOpen = true
    }

    // Cancellation is checked only after the exchange is recorded on the call, just before
    // proceeding.
    if (call.canceled) throw IOException("Canceled")

    return realChain.copy(exchange = exchange).proceed(realChain.request)
  }
}
