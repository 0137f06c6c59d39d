package unnamed;

import com.squareup.moshi.JsonWriter;

public interface OidRegistry2 {
    /**
     * These constants are created in declaration order, so each factory method runs when the
     * interface is initialized.
     */
    public static final JsonWriter rootOid = createRootOid();

    public static final JsonWriter policyOid = createPolicyOid();

    public static final JsonWriter statusOid = OidConstants.statusOid;

    public static final JsonWriter auditOid = OidConstants.auditOid;

    public static final JsonWriter keyOid = createKeyOid();

    public static final JsonWriter extensionOid = createExtensionOid();

    public static final JsonWriter primaryOid = OidConstants.primaryOid;

    public static final JsonWriter secondaryOid = OidConstants.secondaryOid;

    /**
     * Stays true after initialization; reading it forces the constructor calls in registerOids to
     * run.
     */
    public static final boolean registered = registerOids();

    /**
     * The four reads of OidConstants.policyOid are unused but still trigger OidConstants
     * initialization before the return.
     */
    static JsonWriter createExtensionOid() {
        JsonWriter policy1 = OidConstants.policyOid;
        JsonWriter policy2 = OidConstants.policyOid;
        JsonWriter policy3 = OidConstants.policyOid;
        JsonWriter policy4 = OidConstants.policyOid;
        return OidConstants.extensionOid;
    }

    static JsonWriter createKeyOid() {
        JsonWriter policy1 = OidConstants.policyOid;
        JsonWriter policy2 = OidConstants.policyOid;
        JsonWriter policy3 = OidConstants.policyOid;
        JsonWriter policy4 = OidConstants.policyOid;
        return OidConstants.keyOid;
    }

    /**
     * Only the returned OidConstants value is kept; the three constructed objects are discarded
     * after their constructors run.
     */
    static JsonWriter createPolicyOid() {
        new JsonWriter("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new JsonWriter("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new JsonWriter("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return OidConstants.policyOid;
    }

    /**
     * Each y call is made on its own object, and only the last object built is returned.
     */
    static JsonWriter createRootOid() {
        JsonWriter jsonWriter2 = new JsonWriter("1.3.6.1.4.1.8301.3.1.3.5.3.2");
        jsonWriter2.y("1");
        jsonWriter2.y("2");
        jsonWriter2.y("3");
        jsonWriter2.y("4");
        jsonWriter2.y("5");
        JsonWriter jsonWriter22 = new JsonWriter("1.3.6.1.4.1.8301.3.1.3.3");
        jsonWriter22.y("1");
        jsonWriter22.y("2");
        jsonWriter22.y("3");
        jsonWriter22.y("4");
        jsonWriter22.y("5");
        new JsonWriter("1.3.6.1.4.1.8301.3.1.3.4.1");
        return new JsonWriter("1.3.6.1.4.1.8301.3.1.3.4.2");
    }

    /**
     * Builds ten objects that are thrown away at once, so any effect exists only inside the
     * JsonWriter2 constructor.
     */
    static boolean registerOids() {
        new JsonWriter("2.16.840.1.114027.80.5.1.1");
        new JsonWriter("2.16.840.1.114027.80.5.1.2");
        new JsonWriter("2.16.840.1.114027.80.5.1.3");
        new JsonWriter("2.16.840.1.114027.80.5.1.4");
        new JsonWriter("2.16.840.1.114027.80.5.1.5");
        new JsonWriter("2.16.840.1.114027.80.5.1.6");
        new JsonWriter("2.16.840.1.114027.80.5.1.7");
        new JsonWriter("2.16.840.1.114027.80.5.1.8");
        new JsonWriter("2.16.840.1.114027.80.5.1.9");
        new JsonWriter("2.16.840.1.114027.80.5.1.10");
        return true;
    }
}
