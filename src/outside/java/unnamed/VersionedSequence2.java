/*
 * ASN.1 structure of four elements: a version integer, two int fields named tcg and minor, and an
 * Extensions value. It is read from and written back to a DER sequence in that order.
 */
package unnamed;

public final class VersionedSequence2 extends AsnEncodable {
    public final Asn1Integer version;
    public final int              tcg;
    public final int              minor;

    public final Extensions extensions;

    public VersionedSequence2(int tcg, int minor,
                              Extensions extensions) {
        // When built directly, the version is always 0; only parsing can yield another version.
        this.version = new Asn1Integer(0L);
        this.tcg = tcg;
        this.minor = minor;
        this.extensions = extensions;
    }


    /**
     * Returns the argument itself when it already has this type, null for null, and otherwise
     * parses it as an Asn1Sequence.
     */
    public static VersionedSequence2 getInstance(Object obj) {
        if (obj instanceof VersionedSequence2) {
            return (VersionedSequence2) obj;
        } else if (obj != null) {
            return new VersionedSequence2(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public VersionedSequence2(Asn1Sequence seq) {
        // Elements are read by position, 0 to 3, in the same order toASN1Primitive writes them.
        // For example, tcg 2 and minor 1 encode as the sequence {0, 2, 1, extensions} and parse
        // back to the same values.
        this.version = Asn1Integer.getInstance(seq.getObjectAt(0));
        this.tcg = Asn1Integer.getInstance(seq.getObjectAt(1)).intValue();
        this.minor = Asn1Integer.getInstance(seq.getObjectAt(2)).intValue();

        this.extensions = Extensions.getInstance(seq.getObjectAt(3));
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Vector v = new Asn1Vector();

        v.add(version);
        v.add(new Asn1Integer(tcg));
        v.add(new Asn1Integer(minor));
        v.add(extensions);

        return new DerSequence(v);
    }
}
