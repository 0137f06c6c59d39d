/*
 * ASN.1 sequence backed by an element array; it encodes each element in order under one identifier
 * and a definite length. The content length is the sum of each element's encodedLength with tag.
 * It is cached in cachedSize, where -1 means not yet computed. The cache is never reset, so the
 * elements must not change after the first length is taken.
 */
package unnamed;

import java.io.IOException;

public final class ArraySequence extends SequenceBase {
    public int cachedSize;

    public ArraySequence(EncodableVector vector) {
        super(vector);
        this.cachedSize = -1;
    }

    public ArraySequence() {
        this.cachedSize = -1;
    }

    public ArraySequence(Asn1Encodable element) {
        super(element);
        this.cachedSize = -1;
    }

    public ArraySequence(Asn1Encodable[] elements) {
        super(elements);
        this.cachedSize = -1;
    }

    /**
     * Example: three elements that encode to 3, 5 and 2 bytes give 10, and later calls return 10
     * without recomputing.
     */
    public final int getContentLength() throws IOException {
        if (this.cachedSize < 0) {
            int i = 0;
            for (Asn1Encodable element : this.elements) {
                i += element.toPrimitive().toAsn1Object().encodedLength(true);
            }
            this.cachedSize = i;
        }
        return this.cachedSize;
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeIdentifier(48, withTag);
        DerOutputStream derOut = out.derSubStream();
        Asn1Encodable[] elements = this.elements;
        int length = elements.length;
        // Small sequences of unknown length are converted once so the length and the content share the work.
        if (length > 16 || this.cachedSize >= 0) {
            out.writeLength(getContentLength());
            for (Asn1Encodable element : elements) {
                derOut.writePrimitive(element.toPrimitive());
            }
            return;
        }
        Asn1Primitive[] primitives = new Asn1Primitive[length];
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            Asn1Primitive primitive = elements[i2].toPrimitive().toAsn1Object();
            primitives[i2] = primitive;
            i += primitive.encodedLength(true);
        }
        // Fills the cache so later encodedLength or encode calls reuse the sum.
        this.cachedSize = i;
        out.writeLength(i);
        for (int i3 = 0; i3 < length; i3++) {
            derOut.writePrimitive(primitives[i3]);
        }
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        // Adds the size of the identifier and length header to the cached content length.
        return Asn1OutputStream.lengthWithHeader(getContentLength(), withTag);
    }

    @Override
    public final Asn1Primitive toAsn1Object() {
        return this;
    }

    @Override
    public final OctetStringBase toDLObject() {
        return new ByteArrayLiteral(OctetStrings.flatten(getOctetStrings()), 0);
    }

    @Override
    public final SetBase toBERObject() {
        return new DlSet(this.elements);
    }

    @Override
    public final BitStringBase toDERObject() {
        return new LiteralBytesWrapper(BitStrings.flatten(getBitStrings()));
    }
}
