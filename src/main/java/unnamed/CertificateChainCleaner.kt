/*
 * Declares an abstract operation that takes a hostname and a peer certificate chain and returns a
 * certificate list, possibly throwing SSLPeerUnverifiedException.
 */
package unnamed

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

public abstract class a83 {
    public constructor()

    public constructor(marker: Int)

    @Throws(SSLPeerUnverifiedException::class)
    public abstract fun a(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate>
}
