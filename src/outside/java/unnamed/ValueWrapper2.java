/*
 * ASN.1 primitive that wraps a graphic string. It hashes, compares and encodes through the wrapped
 * value's contents, and returns itself from both the DER and the DL conversion.
 */
package unnamed;

import java.io.IOException;

public final class ValueWrapper2 extends Asn1Primitive {
    public final Asn1GraphicString value;

    public ValueWrapper2(Asn1GraphicString value) {
        super(0);
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Bitwise NOT of the contents hash; e.g. a hash of 5 becomes -6.
        return ~ByteArrayUtils.hash(this.value.contents);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        // Only another ValueWrapper2 can be equal, and then only if the wrapped strings compare
        // equal.
        if (!(other instanceof ValueWrapper2)) {
            return false;
        }
        ValueWrapper2 otherWrapper = (ValueWrapper2) other;
        return this.value.asn1Equals(otherWrapper.value);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // Identifier 7 is written first, then the contents with 25 and false, so the output
        // depends only on the contents and withTag.
        out.writeIdentifier(7, withTag);
        out.writeEncoded(25, false, this.value.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return this.value.encodedLength(withTag);
    }

    @Override
    public final Asn1Primitive toDerObject() {
        this.value.getClass();
        return this;
    }

    @Override
    public final Asn1Primitive toDlObject() {
        this.value.getClass();
        return this;
    }
}
