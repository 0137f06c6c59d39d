/*
 * Abstracts ALPN on SSL sockets: whether it is available, which sockets it handles, setting the
 * offered OkHttp protocols, and reading the chosen protocol, which may be null.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.jetbrains.annotations.Nullable

interface AlpnSupport {
    val isAlpnSupported: Boolean

    fun isSocketSupported(socket: SSLSocket): Boolean

    @Nullable
    fun getSelectedProtocol(socket: SSLSocket): String?

    fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
