/*
 * ASN.1 object holding one byte array, encoded as a DER sequence whose single element is built
 * from those bytes; getInstance reads that same shape back from element 0.
 */
package unnamed;

public final class OctetStringWrapper extends AsnEncodable {
    public byte[] octets;

    public OctetStringWrapper(byte[] bArr) {
        this.octets = bArr;
    }

    public static OctetStringWrapper getInstance(Encodable obj) {
        if (obj instanceof OctetStringWrapper) {
            return (OctetStringWrapper) obj;
        }
        // A null input returns null; any other object that is not already a wrapper must parse as
        // a sequence whose first element is an octet string.
        if (obj != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
            OctetStringWrapper octetStringWrapper = new OctetStringWrapper();
            octetStringWrapper.octets = ByteArrayUtils.copyOf(Asn1OctetString.getInstance(sequence.getObjectAt(0)).bytes);
            return octetStringWrapper;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        EncodableVector vector = new EncodableVector();
        vector.add(new ByteArrayLiteral(this.octets, 0));
        return new DerSequence(vector);
    }

    public OctetStringWrapper() {
    }
}
