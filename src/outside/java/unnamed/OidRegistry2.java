/*
 * Declares ASN.1 object identifier constants that are filled in, in declaration order, when the
 * interface is first initialized. Some are copied from OidConstants, others come from static
 * factory methods, and the last, registered, runs registerOids after all the others are set. Three
 * of the four factories return a constant from OidConstants; only createRootOid returns an
 * identifier that it constructs itself.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry2 {
    /**
     * Its value is the arc string passed to the final constructor in createRootOid, so changing
     * that string changes this constant.
     */
    public static final ASN1ObjectIdentifier rootOid = createRootOid();

    /**
     * createPolicyOid reads OidConstants.policyOid, so OidConstants is initialized here at the
     * latest, before the copies below are read.
     */
    public static final ASN1ObjectIdentifier policyOid = createPolicyOid();

    public static final ASN1ObjectIdentifier statusOid = OidConstants.statusOid;

    public static final ASN1ObjectIdentifier auditOid = OidConstants.auditOid;

    public static final ASN1ObjectIdentifier keyOid = createKeyOid();

    public static final ASN1ObjectIdentifier extensionOid = createExtensionOid();

    public static final ASN1ObjectIdentifier primaryOid = OidConstants.primaryOid;

    public static final ASN1ObjectIdentifier secondaryOid = OidConstants.secondaryOid;

    /**
     * Initialized last, after every other constant, and true once registerOids returns.
     */
    public static final boolean registered = registerOids();

    static ASN1ObjectIdentifier createExtensionOid() {
        ASN1ObjectIdentifier policy1 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy2 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy3 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy4 = OidConstants.policyOid;
        // Returns the OidConstants instance itself, so extensionOid here and in OidConstants refer
        // to the same object.
        return OidConstants.extensionOid;
    }

    static ASN1ObjectIdentifier createKeyOid() {
        ASN1ObjectIdentifier policy1 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy2 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy3 = OidConstants.policyOid;
        ASN1ObjectIdentifier policy4 = OidConstants.policyOid;
        return OidConstants.keyOid;
    }

    static ASN1ObjectIdentifier createPolicyOid() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        // Only the constructors of the three identifiers above take effect; if one of them throws,
        // the initialization of OidRegistry2 fails with ExceptionInInitializerError.
        return OidConstants.policyOid;
    }

    /**
     * Each branch call is made on its own object, and only the last object built is returned.
     */
    static ASN1ObjectIdentifier createRootOid() {
        ASN1ObjectIdentifier jsonWriter2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
        jsonWriter2.branch("1");
        jsonWriter2.branch("2");
        jsonWriter2.branch("3");
        jsonWriter2.branch("4");
        jsonWriter2.branch("5");
        ASN1ObjectIdentifier jsonWriter22 = new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
        jsonWriter22.branch("1");
        jsonWriter22.branch("2");
        jsonWriter22.branch("3");
        jsonWriter22.branch("4");
        jsonWriter22.branch("5");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
        return new ASN1ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");
    }

    /**
     * Builds ten objects that are thrown away at once, so any effect exists only inside the
     * ASN1ObjectIdentifier constructor.
     */
    static boolean registerOids() {
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.1");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.2");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.3");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.4");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.5");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.6");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.7");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.8");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.9");
        new ASN1ObjectIdentifier("2.16.840.1.114027.80.5.1.10");
        return true;
    }
}
