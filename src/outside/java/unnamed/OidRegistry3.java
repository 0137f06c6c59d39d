/*
 * Registers object identifiers with Bouncy Castle as a side effect of interface initialisation:
 * reading begun or zero runs initialize() once.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry3 {

    /**
     * Assigned from a method call, so it is not a compile-time constant, and reading it triggers
     * interface initialisation.
     */
    boolean begun = initialize();

    /**
     * Also set by a method call, so reading zero forces initialize() to run first as well.
     */
    int zero = zeroValue();

    static boolean initialize() {
        // intern() returns the shared canonical instance for each identifier, so later parses of
        // the same string reuse it; the branches below append arcs to this root.
        ASN1ObjectIdentifier attributeRoot = new ASN1ObjectIdentifier("2.5.4").intern();
        attributeRoot.branch("3").intern();
        attributeRoot.branch("6").intern();
        attributeRoot.branch("7").intern();
        attributeRoot.branch("8").intern();
        attributeRoot.branch("10").intern();
        attributeRoot.branch("11").intern();
        attributeRoot.branch("20").intern();
        attributeRoot.branch("41").intern();
        attributeRoot.branch("97").intern();

        new ASN1ObjectIdentifier("1.3.14.3.2.26").intern();
        new ASN1ObjectIdentifier("1.3.36.3.2.1").intern();
        new ASN1ObjectIdentifier("1.3.36.3.3.1.2").intern();
        new ASN1ObjectIdentifier("2.5.8.1.1").intern();

        // Without intern() these identifiers are created and validated, but no canonical copy is
        // registered.
        ASN1ObjectIdentifier pkixRoot = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");
        pkixRoot.branch("1");
        ASN1ObjectIdentifier pkixBranch6 = pkixRoot.branch("6");
        pkixBranch6.branch("30");
        pkixBranch6.branch("31");
        pkixBranch6.branch("32");
        pkixBranch6.branch("33");
        pkixBranch6.branch("2");
        pkixRoot.branch("9");
        ASN1ObjectIdentifier pkixBranch48 = pkixRoot.branch("48");
        pkixBranch48.branch("2").intern();
        pkixBranch48.branch("1").intern();

        new ASN1ObjectIdentifier("2.5.29");

        // branch("66.13") appends two arcs at once to the shared OidRoots.base identifier.
        OidRoots.base.branch("66.13");
        return true;
    }

    static int zeroValue() {
        return 0;
    }
}
