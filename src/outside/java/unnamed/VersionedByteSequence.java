/*
 * ASN.1 structure of a version integer followed by two octet strings. The sequence constructor
 * requires version 0 at index 0 and copies the octets at indices 1 and 2. The array constructor
 * copies its inputs. toAsn1Object writes version 0 and both arrays back out as a definite-length
 * sequence.
 */
package unnamed;

public final class VersionedByteSequence
    extends AsnEncodable
{
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VersionedByteSequence(
        EncodedSequence seq)
    {
        // Any version other than 0 throws IllegalArgumentException before the octet elements are
        // read.
        if (!EncodedInteger.from(seq.elementAt(0)).hasValue(0))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        this.firstBytes = ByteArrayUtils.copy(EncodedOctets.from(seq.elementAt(1)).octets);
        this.secondBytes = ByteArrayUtils.copy(EncodedOctets.from(seq.elementAt(2)).octets);
    }

    public VersionedByteSequence(
        byte[] firstBytes,
        byte[] secondBytes
    )
    {
        this.firstBytes = ByteArrayUtils.copy(firstBytes);
        this.secondBytes = ByteArrayUtils.copy(secondBytes);
    }

    @Override
    public Asn1Primitive toAsn1Object()
    {
        EncodableVector vector = new EncodableVector();
        vector.add(new EncodedInteger(0L));
        vector.add(new ByteArrayLiteral(firstBytes, 0));
        vector.add(new ByteArrayLiteral(secondBytes, 0));
        return new DefiniteSequence(vector);
    }
}
