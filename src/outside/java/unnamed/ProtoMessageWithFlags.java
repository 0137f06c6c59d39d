/*
 * Tagged wrapper around an element that writes either the element's plain encoding or an explicit
 * form. The explicit form writes a 128 marker, then the inner value with its own tag, then two
 * zero bytes. writeTo, getSerializedSize and isInitialized share the isExplicit check, so the size
 * they report matches the bytes written. The tag number and element come from ProtoMessage.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageWithFlags extends ProtoMessage {
    @Override
    public final MessageBuilder newBuilderForType(Asn1Primitive builtin) {
        return new RepeatedFieldType(builtin);
    }

    @Override
    public final void writeTo(CodedOutput codedOutputByteBufferNano, boolean withTag) throws IOException {
        Asn1Primitive builtin = element.toPrimitive();
        boolean explicit = isExplicit();
        if (withTag) {
            int i = this.tagClass;
            // Bit 32 is ORed into the tag class under exactly the condition isInitialized returns
            // true, so both stay in step.
            if (explicit || builtin.isInitialized()) {
                i |= 32;
            }
            codedOutputByteBufferNano.writeTag(i, tagNumber);
        }
        if (explicit) {
            // explicit form: content framed by a 128 marker and two trailing zero bytes
            codedOutputByteBufferNano.writeByte(128);
            builtin.writeTo(codedOutputByteBufferNano, true);
            codedOutputByteBufferNano.writeByte(0);
            codedOutputByteBufferNano.writeByte(0);
            return;
        }
        builtin.writeTo(codedOutputByteBufferNano, false);
    }

    @Override
    public final boolean isInitialized() {
        return isExplicit() || element.toPrimitive().isInitialized();
    }

    @Override
    public final int getSerializedSize(boolean withTag) throws IOException {
        Asn1Primitive builtin = element.toPrimitive();
        boolean explicit = isExplicit();
        int length = builtin.getSerializedSize(explicit);
        if (explicit) {
            // The 3 extra bytes are the 128 marker and the two trailing zeros that writeTo adds.
            // Example: an inner size of 5 becomes 8, plus the tag length when withTag is set.
            length += 3;
        }
        return withTag ? length + CodedOutput.tagLength(tagNumber) : length;
    }

    public ProtoMessageWithFlags(int explicitness, int tagClass, int tagNumber, Encodable element) {
        super(explicitness, tagClass, tagNumber, element);
    }
}
