/*
 * Stores the raw bytes of an ASN.1 UTF8String, compares them by content, and writes them as a
 * primitive with universal tag 12. toString decodes the bytes as UTF-8 into UTF-16 with a
 * table-driven state machine. Malformed or truncated input throws IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Utf8ByteStringValue extends Asn1Primitive {
    public final byte[] bytes;

    public Utf8ByteStringValue(byte[] bytes) {
        super(0);
        this.bytes = bytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ArrayUtils.hashCode(this.bytes);
    }

    @Override // unnamed.Asn1Primitive
    public final boolean asn1Equals(Asn1Primitive k) {
        if (!(k instanceof Utf8ByteStringValue)) {
            return false;
        }
        Utf8ByteStringValue other = (Utf8ByteStringValue) k;
        return Arrays.equals(this.bytes, other.bytes);
    }

    @Override // unnamed.Asn1Primitive
    public final void encode(Asn1OutputStream output, boolean explicit) throws IOException {
        output.writePrimitive(12, explicit, this.bytes);
    }

    @Override // unnamed.Asn1Primitive
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.Asn1Primitive
    public final int encodedLength(boolean explicit) {
        return Asn1OutputStream.encodedLength(this.bytes.length, explicit);
    }

    @Override // java.lang.Object
    public final String toString() {
        String separator = Utf8.separator;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // One char per input byte is always enough: sequences of 1 to 3 bytes yield one char, and
        // 4-byte sequences yield two.
        char[] chars = new char[length];
        short[] firstByteTable = Utf8Tables.firstByteTable;
        int inputLength = bytes.length;
        int inIndex = 0;
        int outIndex = 0;
        decode: while (inIndex < inputLength) {
            int next = inIndex + 1;
            byte b = bytes[inIndex];
            if (b < 0) {
                // A byte with the high bit set is looked up by its low seven bits. The entry's
                // high byte seeds codePoint, and its low byte is the decoder state.
                short s = Utf8Tables.firstByteTable[b & 0x7f];
                int codePoint = s >>> 8;
                byte state = (byte) s;
                while (true) {
                    if (state < 0) {
                        // -2 marks an invalid sequence
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (outIndex >= length) {
                                break;
                            }
                            chars[outIndex] = (char) codePoint;
                            outIndex++;
                        } else {
                            if (outIndex >= length - 1) {
                                break;
                            }
                            int lowIndex = outIndex + 1;
                            // Supplementary code points become a surrogate pair. For example,
                            // 0x1F600 gives (0x1F600 >>> 10) + 55232 = 0xD83D and (0x1F600 &
                            // 0x3FF) | 0xDC00 = 0xDE00.
                            chars[outIndex] = (char) ((codePoint >>> 10) + 55232);
                            outIndex += 2;
                            chars[lowIndex] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        inIndex = next;
                        continue decode;
                    }
                    // Input that ends mid-sequence leaves the loop and is reported as invalid.
                    if (next >= inputLength) {
                        break;
                    }
                    byte continuation = bytes[next];
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    // Each continuation byte adds its low six bits to codePoint. The next state
                    // comes from the current state plus the byte's top four bits.
                    state = Utf8Tables.transitionTable[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (outIndex < length) {
                chars[outIndex] = (char) b;
                inIndex = next;
                outIndex++;
                continue;
            }
            // Reached from every inner break; -1 signals the error to the check below.
            outIndex = -1;
            break;
        }
        if (outIndex < 0) {
            throw new IllegalArgumentException("Invalid UTF-8 input");
        }
        // Only the filled prefix is used, and empty input yields an empty string.
        return new String(chars, 0, outIndex);
    }
}
