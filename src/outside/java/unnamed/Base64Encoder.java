/*
 * Encodes bytes as base-64 text. The constructor requires a 64-character alphabet. encode turns
 * each full group of three bytes into four characters and hands any final one or two bytes to the
 * inherited encodeChunk.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends StandardEncoding {
    public Base64Encoder(Alphabet alphabet, Character padding) {
        super(alphabet, padding);
        if (alphabet.chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bArr, int i) throws IOException {
        byte[] bArr2 = bArr;
        int i2 = 0;
        Checks.checkPositionIndexes(0, i, bArr2.length);
        // For example, bytes 0x4D 0x61 0x6E form the 24-bit value 0x4D616E, which splits into the
        // 6-bit indexes 19, 22, 5 and 46.
        while (i2 + 3 <= i) {
            int i3 = (bArr2[i2 + 1] & 0xff) << 8;
            int i4 = (bArr2[i2] & 0xff) << 16;
            int i5 = i2 + 2;
            int i6 = i3 | i4;
            int i7 = (bArr2[i5] & 0xff) | i6;
            char[] cArr = this.alphabet.chars;
            char[] cArr2 = this.alphabet.chars;
            sb.append(cArr[i7 >>> 18]);
            sb.append(cArr2[(i7 >>> 12) & 63]);
            sb.append(cArr2[(i7 >>> 6) & 63]);
            sb.append(cArr2[i7 & 63]);
            i2 = i5 + 1;
        }
        if (i2 < i) {
            encodeChunk(sb, bArr2, i2, i - i2);
        }
    }

    @Override
    public final BaseEncoding withAlphabet(Alphabet alphabet, Character padding) {
        return new Base64Encoder(alphabet, padding);
    }

    public Base64Encoder(String name, String chars) {
        // This convenience form fixes the padding character as '='.
        this(new Alphabet(name, chars.toCharArray()), '=');
    }
}
