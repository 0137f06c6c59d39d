/*
 * Describes one route to a server, with value equality over the address, proxy and socket address
 * and a matching hashCode seeded with 17. toString prints the URL host and, when it differs from
 * the socket's host, also shows how the socket is reached.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Address

/** The address, proxy and socket address used to reach a server. */
public class ConnectionRoute(
    public val address: Address,
    public val proxy: Proxy,
    public val socketAddress: InetSocketAddress,
) {
    public override fun equals(other: Any?): Boolean =
        other is ConnectionRoute && other.address == this.address && other.proxy == this.proxy &&
            other.socketAddress == this.socketAddress

    public override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        val url = address.url
        val hostname = url.host
        val socketHostname = socketAddress.address?.hostAddress?.let { HostNameUtils.toCanonicalHost(it) }
        // Hosts containing a colon, such as IPv6 literals, are bracketed so that the port appended
        // after them stays readable.
        if (':' in hostname) {
            append("[").append(hostname).append("]")
        } else {
            append(hostname)
        }
        // The URL port is printed if it differs from the socket port, or if the host equals the
        // socket host and the part below is skipped. For host h on port 443 with a socket
        // resolving to another address on 443, the output reads "h at", then that address and
        // ":443".
        if (url.port != socketAddress.port || hostname == socketHostname) {
            append(":")
            append(url.port)
        }
        if (hostname != socketHostname) {
            if (proxy == Proxy.NO_PROXY) {
                append(" at ")
            } else {
                append(" via proxy ")
            }
            when {
                socketHostname == null -> append("<unresolved>")
                ':' in socketHostname -> append("[").append(socketHostname).append("]")
                else -> append(socketHostname)
            }
            append(":")
            append(socketAddress.port)
        }
    }
}
