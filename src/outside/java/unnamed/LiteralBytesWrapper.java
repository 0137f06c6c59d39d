/*
 * Primitive ASN.1 byte-string value. It writes its stored bytes under tag 3 and reports itself as
 * its own primitive form.
 */
package unnamed;

import java.io.IOException;

public final class LiteralBytesWrapper extends ByteStringBase {
    public LiteralBytesWrapper(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final void encode(Asn1Output output, boolean z) throws IOException {
        output.writeEncoded(3, z, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        // The length depends only on the content length and the z flag, matching the bytes that
        // encode writes.
        return Asn1Output.lengthOfEncoding(this.contents.length, z);
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        return this;
    }
}
