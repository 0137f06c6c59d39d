/*
 * Provides ALPN support for SSL sockets. It creates a delegate from the factory on the first
 * matching socket and forwards protocol configuration and selection to it.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(
  private val socketAdapterFactory: SocketAdapterFactory
) : AlpnSupport {
  private var delegate: AlpnSupport? = null

  override fun isAlpnSupported(): Boolean {
    return true
  }

  override fun isSocketSupported(sslSocket: SSLSocket): Boolean {
    return socketAdapterFactory.matchesSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return selectDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Does nothing when no delegate could be chosen.
    selectDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
  }

  /**
   * Synchronized so that at most one delegate is created. Once set, the same delegate is reused
   * for every later socket, whether it matches or not.
   */
  @Synchronized fun selectDelegate(sslSocket: SSLSocket): AlpnSupport? {
    if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
      delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
    }

    return delegate
  }

  interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun createSocketAdapter(sslSocket: SSLSocket): AlpnSupport
  }
}
