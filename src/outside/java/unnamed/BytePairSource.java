/*
 * Keeps two byte arrays, stored as returned by ByteArrayUtils.copy, and turns them into an ASN.1
 * sequence of the integer 0 followed by the first and then the second array.
 */
package unnamed;

public final class BytePairSource extends AsnEncodable {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public BytePairSource(byte[] bytes1, byte[] bytes2) {
        this.firstBytes = ByteArrayUtils.copy(bytes1);
        this.secondBytes = ByteArrayUtils.copy(bytes2);
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        // Element order is fixed: integer 0, then firstBytes, then secondBytes, each array wrapped
        // as a ByteArrayLiteral with 0 as its second argument.
        EncodableVector writer = new EncodableVector();
        writer.add(new AsnInteger(0L));
        writer.add(new ByteArrayLiteral(firstBytes, 0));
        writer.add(new ByteArrayLiteral(secondBytes, 0));
        return new AsnSequence(writer);
    }
}
