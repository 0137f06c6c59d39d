/*
 * ASN.1 structure of an integer version, an int number and a content value, encoded in that order
 * as a DER sequence and parsed back from one.
 */
package unnamed;

public final class VersionedSequence extends AsnEncodable {
    public final AsnInteger version;
    public final int number;
    public final AsnContent content;

    public VersionedSequence(int number, AsnContent content) {
        // Instances built from values always get version 0.
        this.version = new AsnInteger(0L);
        this.number = number;
        this.content = content;
    }

    /**
     * Returns the argument itself when it is already a VersionedSequence, null for null, and
     * otherwise parses it as a sequence.
     */
    public static VersionedSequence getInstance(Object o) {
        if (o instanceof VersionedSequence) {
            return (VersionedSequence) o;
        }
        if (o != null) {
            return new VersionedSequence(AsnSequence.getInstance(o));
        }
        return null;
    }

    @Override
    public final Asn1Primitive toAsnPrimitive() {
        AsnEncodableVector vector = new AsnEncodableVector();
        vector.add(this.version);
        vector.add(new AsnInteger(this.number));
        vector.add(this.content);
        return new DerSequence(vector);
    }

    public VersionedSequence(AsnSequence sequence) {
        // Elements are read by position, so the sequence must hold version, number and content at
        // indexes 0, 1 and 2.
        this.version = AsnInteger.getInstance(sequence.getObjectAt(0));
        this.number = AsnInteger.getInstance(sequence.getObjectAt(1)).intValueExact();
        this.content = AsnContent.getInstance(sequence.getObjectAt(2));
    }
}
