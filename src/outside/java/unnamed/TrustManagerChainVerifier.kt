/*
 * Chain cleaner that checks a server chain for a hostname through X509TrustManagerExtensions,
 * using auth type RSA, and returns the chain that call yields. A CertificateException is rethrown
 * as SSLPeerUnverifiedException, keeping its message and cause. Equality and hash are based only
 * on the identity of trustManager, so two verifiers wrapping the same trust manager are equal
 * whatever extensions they hold.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A chain cleaner that uses [X509TrustManagerExtensions] to build the trusted chain.
 */
class TrustManagerChainVerifier(
    val trustManager: X509TrustManager,
    val x509TrustManagerExtensions: X509TrustManagerExtensions
) : ChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            val newException = SSLPeerUnverifiedException(ce.message)
            newException.initCause(ce)
            throw newException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TrustManagerChainVerifier && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
