package unnamed

import java.security.cert.X509Certificate

/**
 * Selects a certificate that belongs to a given certificate.
 */
interface CertificateSelector {

    /**
     * @param certificate Certificate to select a match for.
     * @return Selected certificate, or null if there is none.
     */
    fun selectCertificate(certificate: X509Certificate): X509Certificate?
}
