/*
 * Declares two BouncyCastle ASN.1 object identifiers, FIRST_ID and SECOND_ID, each parsed from a
 * dotted-decimal string.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
    ASN1ObjectIdentifier FIRST_ID = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier SECOND_ID = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
