package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Interface constants whose static initializers construct ASN1ObjectIdentifier objects for dotted OID
 * strings.
 */
public interface OidRegistry {
    /**
     * Only the last object from createIdentifiers is kept. The other eight are built and
     * discarded.
     */
    public static final ASN1ObjectIdentifier identifier = createIdentifiers();

    public static ASN1ObjectIdentifier createIdentifiers() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");
        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6");
        new ASN1ObjectIdentifier("1.3.14.3.2.7");
        new ASN1ObjectIdentifier("1.3.14.3.2.8");
        new ASN1ObjectIdentifier("1.3.14.3.2.9");
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        return new ASN1ObjectIdentifier("1.3.14.3.2.26");
    }

    /**
     * Holds true once the three extra ASN1ObjectIdentifier constructions have run. The objects themselves
     * are not kept.
     */
    public static final boolean identifiersCreated = createMoreIdentifiers();

    public static boolean createMoreIdentifiers() {
        new ASN1ObjectIdentifier("1.3.14.3.2.27");
        new ASN1ObjectIdentifier("1.3.14.3.2.29");
        new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
