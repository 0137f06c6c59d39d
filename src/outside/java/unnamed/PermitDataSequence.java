/*
 * ASN.1 structure made of a version integer followed by an extension. It can be created fresh with
 * version 0 or parsed from an existing sequence, and it encodes back as a DER sequence in that
 * same order.
 */
package unnamed;

public final class PermitDataSequence extends AsnEncodable {
    public final AsnExtension extension;
    public final AsnInteger version;

    public PermitDataSequence(AsnExtension extension) {
        this.version = new AsnInteger(0L);
        this.extension = extension;
    }

    public PermitDataSequence(AsnSequence sequence) {
        // Reads the version from index 0 and the extension from index 1, which is the order
        // toAsnPrimitive writes them in.
        this.version = AsnInteger.getInstance(sequence.getObjectAt(0));
        this.extension = AsnExtension.getInstance(sequence.getObjectAt(1));
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null value as a sequence, and
     * maps null to null.
     */
    public static final PermitDataSequence getInstance(Object obj) {
        if (obj instanceof PermitDataSequence) {
            return (PermitDataSequence) obj;
        }
        if (obj != null) {
            return new PermitDataSequence(AsnSequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public final AsnPrimitive toAsnPrimitive() {
        AsnEncodableVector vector = new AsnEncodableVector();
        vector.add(this.version);
        vector.add(this.extension);
        return new DerSequence(vector);
    }
}
