/*
 * ASN.1 primitive that holds raw content bytes. Equality compares the bytes, encoding writes them
 * under a fixed tag, and toString decodes them into a string.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends Asn1Primitive {

    public final byte[] contents;

    public ByteStringValue(byte[] bArr) {
        super(0);
        // Stores the caller's array without copying, so later writes to it change this value's
        // hash and equality.
        this.contents = bArr;
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hash(this.contents);
    }

    @Override // unnamed.Asn1Primitive
    public final boolean asn1Equals(Asn1Primitive asn1Primitive) {
        if (!(asn1Primitive instanceof ByteStringValue)) {
            return false;
        }
        return Arrays.equals(this.contents, ((ByteStringValue) asn1Primitive).contents);
    }

    @Override // unnamed.Asn1Primitive
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        // Receives the same flag z that getEncodedLength receives, so both work out the same
        // encoding form.
        asn1OutputStream.writeEncoded(18, z, this.contents);
    }

    @Override // unnamed.Asn1Primitive
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.Asn1Primitive
    public final int getEncodedLength(boolean z) {
        return Asn1OutputStream.encodedLength(this.contents.length, z);
    }

    @Override
    public final String toString() {
        return StringDecoder.fromByteArray(this.contents);
    }
}
