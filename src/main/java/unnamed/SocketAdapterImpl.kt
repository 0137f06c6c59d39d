/*
 * Adapts Android's platform TLS socket API to ALPN negotiation for OkHttp. It reports ALPN support
 * from API level 29 and recognises sockets through SSLSockets. It writes the offered protocol
 * names into the socket's parameters and reads back the negotiated one.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

@SuppressLint("NewApi")
internal class SocketAdapterImpl : AlpnSupport {
    override val isAlpnSupported: Boolean
        get() = Build.VERSION.SDK_INT >= 29

    override fun isSocketSupported(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        try {
            // An absent or empty application protocol gives null, and so does a socket that throws
            // UnsupportedOperationException, meaning no protocol was negotiated.
            sslSocket.applicationProtocol?.let { protocolName ->
                if (protocolName.isNotEmpty()) {
                    protocolName
                } else {
                    null
                }
            }
        } catch (ignored: UnsupportedOperationException) {
            null
        }

    @SuppressLint("NewApi")
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // A platform IllegalArgumentException is rethrown as an IOException, so callers handle
            // it like any other connection failure.
            throw IOException("Android internal error", iae)
        }
    }
}
