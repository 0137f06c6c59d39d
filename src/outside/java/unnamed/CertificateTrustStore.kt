/*
 * Indexes CA certificates by their subject name. Given a certificate, it returns the CA whose
 * subject matches that certificate's issuer and whose public key verifies its signature. The map
 * is filled once in init and is only read afterwards.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateTrustStore(
  vararg caCerts: X509Certificate
) : CertificateSelector {
  private val certificatesByIssuer = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

  init {
    for (caCert in caCerts) {
      certificatesByIssuer
        .getOrPut(caCert.subjectX500Principal) { mutableSetOf() }
        .add(caCert)
    }
  }

  override fun select(cert: X509Certificate): X509Certificate? {
    val caCertCandidates = certificatesByIssuer[cert.issuerX500Principal] ?: return null

    var parentCert: X509Certificate? = null
    // Candidates are tried in the order they were passed in, because mutableSetOf keeps insertion
    // order. The first one that verifies wins, and the result is null if none does.
    for (candidate in caCertCandidates) {
      try {
        cert.verify(candidate.publicKey)
        parentCert = candidate
        break
      } catch (e: Exception) {
        // not signed by this candidate, try the next one
      }
    }

    return parentCert
  }

  /**
   * Map and set equality ignore order, so two stores built from the same certificates are equal.
   */
  override fun equals(other: Any?) = other === this ||
    other is CertificateTrustStore &&
    other.certificatesByIssuer == certificatesByIssuer

  override fun hashCode() = certificatesByIssuer.hashCode()
}
