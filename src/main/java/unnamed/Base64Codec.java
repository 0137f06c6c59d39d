/*
 * Encodes a string's bytes as standard Base64 text with '=' padding, using the platform default
 * charset because getBytes() is called with no argument. The static block runs once and builds
 * both tables. ENCODE_TABLE gets A–Z, a–z, 0–9, '+' and '/'. DECODE_TABLE becomes its inverse for
 * ASCII codes, with -1 for any character outside the alphabet. encode reads the input three bytes
 * at a time, splits each group into four 6-bit values and looks each value up in ENCODE_TABLE.
 */
package unnamed;

public final class Base64Codec {
    public static final char[] ENCODE_TABLE = new char[64];
    public static final byte[] DECODE_TABLE = new byte[128];

    static {
        char c = 'A';
        int i = 0;
        while (c <= 'Z') {
            ENCODE_TABLE[i] = c;
            c = (char) (c + 1);
            i++;
        }
        char c2 = 'a';
        while (c2 <= 'z') {
            ENCODE_TABLE[i] = c2;
            c2 = (char) (c2 + 1);
            i++;
        }
        char c3 = '0';
        while (c3 <= '9') {
            ENCODE_TABLE[i] = c3;
            c3 = (char) (c3 + 1);
            i++;
        }
        // After the three loops i is 62, so '+' and '/' take indexes 62 and 63.
        char[] table = ENCODE_TABLE;
        table[i] = '+';
        table[i + 1] = '/';
        for (int index = 0; index < DECODE_TABLE.length; index++) {
            DECODE_TABLE[index] = -1;
        }
        // Every alphabet character is below 128, so it can index DECODE_TABLE directly.
        for (int index = 0; index < 64; index++) {
            DECODE_TABLE[ENCODE_TABLE[index]] = (byte) index;
        }
    }

    public static String encode(String str) {
        byte[] bytes = str.getBytes();
        int length = bytes.length;
        // Number of significant output characters; the rest is '=' padding
        int unpaddedLength = ((length * 4) + 2) / 3;
        // Output is rounded up to whole 4-character groups. For 4 input bytes that is (4+2)/3*4 =
        // 8 characters, of which (16+2)/3 = 6 carry data.
        char[] chars = new char[((length + 2) / 3) * 4];
        int outIndex = 0;
        int index = 0;
        while (index < length) {
            int secondIndex = index + 1;
            byte first = bytes[index];
            int firstByte = first & 255;
            int secondByte;
            // A missing second or third byte counts as zero so the shifts below still work; the
            // padding checks then hide the characters those zeros produce.
            if (secondIndex < length) {
                index += 2;
                secondByte = bytes[secondIndex] & 255;
            } else {
                index = secondIndex;
                secondByte = 0;
            }
            int nextIndex;
            int thirdByte;
            if (index < length) {
                nextIndex = index + 1;
                thirdByte = bytes[index] & 255;
            } else {
                nextIndex = index;
                thirdByte = 0;
            }
            int sextet1 = firstByte >>> 2;
            // first & 3 keeps only the low two bits, so the sign of the byte does not matter.
            int sextet2 = (first & 3) << 4 | secondByte >>> 4;
            int sextet3 = (secondByte & 15) << 2 | thirdByte >>> 6;
            int sextet4 = thirdByte & 63;
            char[] table = ENCODE_TABLE;
            chars[outIndex] = table[sextet1];
            chars[outIndex + 1] = table[sextet2];
            // In the 4-byte example the second group starts at outIndex 4: position 6 is not below
            // 6, so it and position 7 become '='.
            chars[outIndex + 2] = outIndex + 2 < unpaddedLength ? table[sextet3] : '=';
            int lastIndex = outIndex + 3;
            char last = '=';
            if (lastIndex < unpaddedLength) {
                last = table[sextet4];
            }
            chars[lastIndex] = last;
            outIndex += 4;
            index = nextIndex;
        }
        return new String(chars);
    }
}
