/*
 * Writes a GeneralizedTime in DER form under tag 24, acting as its own DER and DL object. Before
 * encoding, values that end in 'Z' are normalized; all others are written exactly as stored.
 */
package unnamed;

import java.io.IOException;

public final class DerGeneralizedTime extends Asn1GeneralizedTime {
    public DerGeneralizedTime(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final void encode(Asn1OutputStream outputStream, boolean z) throws IOException {
        outputStream.writeEncoding(24, z, getDerTime());
    }

    @Override
    public final int encodedLength(boolean z) {
        // Measures the normalized bytes so the length matches what encode writes.
        return Asn1OutputStream.getLengthOfEncoding(getDerTime().length, z);
    }

    @Override
    public final Asn1Primitive toDerObject() {
        return this;
    }

    @Override
    public final Asn1Primitive toDlObject() {
        return this;
    }

    // Pads missing minutes/seconds with zeros and strips trailing zeros of the fraction.
    public final byte[] getDerTime() {
        byte[] bArr = this.time;
        // Only values ending in 'Z' (byte 90) are changed.
        if (bArr[bArr.length - 1] == 90) {
            // No minutes: '0000Z' replaces the 'Z', so 2020010112Z becomes 20200101120000Z.
            if (!isDigit(10) || !isDigit(11)) {
                byte[] bArr2 = new byte[bArr.length + 4];
                System.arraycopy(bArr, 0, bArr2, 0, bArr.length - 1);
                String str = StringUtils.lineSeparator;
                byte[] bArr3 = new byte[5];
                for (int i = 0; i != 5; i++) {
                    bArr3[i] = (byte) "0000Z".charAt(i);
                }
                System.arraycopy(bArr3, 0, bArr2, bArr.length - 1, 5);
                return bArr2;
            } else if (!isDigit(12) || !isDigit(13)) {
                byte[] bArr4 = new byte[bArr.length + 2];
                System.arraycopy(bArr, 0, bArr4, 0, bArr.length - 1);
                String str2 = StringUtils.lineSeparator;
                byte[] bArr5 = new byte[3];
                for (int i2 = 0; i2 != 3; i2++) {
                    bArr5[i2] = (byte) "00Z".charAt(i2);
                }
                System.arraycopy(bArr5, 0, bArr4, bArr.length - 1, 3);
                return bArr4;
            } else {
                for (int i3 = 0; i3 != bArr.length; i3++) {
                    // Only a dot (46) right after the seconds, at index 14, starts a fraction.
                    if (bArr[i3] == 46 && i3 == 14) {
                        // Walks back from the digit before 'Z' over '0' bytes (48);
                        // 20200101123000.500Z stops at the '5'.
                        int length = bArr.length - 2;
                        while (length > 0 && bArr[length] == 48) {
                            length--;
                        }
                        // An all-zero fraction drops the dot too: 20200101123000.000Z becomes
                        // 20200101123000Z.
                        if (bArr[length] == 46) {
                            byte[] bArr6 = new byte[length + 1];
                            System.arraycopy(bArr, 0, bArr6, 0, length);
                            bArr6[length] = 90;
                            return bArr6;
                        }
                        // Otherwise keep through the last non-zero digit, so .500Z becomes .5Z.
                        byte[] bArr7 = new byte[length + 2];
                        int i4 = length + 1;
                        System.arraycopy(bArr, 0, bArr7, 0, i4);
                        bArr7[i4] = 90;
                        return bArr7;
                    }
                }
            }
        }
        // Full seconds with no fraction, or no trailing 'Z', return the stored array.
        return bArr;
    }
}
