/*
 * Polynomial in Y with int coefficients over a BinaryField, stored lowest power first, with
 * trailing zeros trimmed when it is constructed. findDegree and updateDegree find the highest
 * nonzero coefficient, which the constructor, equals and getCoefficient depend on. add and
 * multiplyScalar take raw int arrays rather than instances and return new arrays, leaving this
 * object unchanged. add combines coefficients by XOR, and multiplyScalar hands each product to
 * multiplyGf along with the field's polynomial.
 */
package unnamed;

public final class GfPolynomial {
    /**
     * Index of the highest nonzero coefficient, or -1 for the zero polynomial. updateDegree keeps
     * it in step with coefficients.
     */
    public int degree;
    public BinaryField field;
    /**
     * Index i holds the coefficient of Y^i, a field element stored as an int.
     */
    public int[] coefficients;

    public GfPolynomial(BinaryField field, int[] iArr) {
        this.field = field;
        // Trims trailing zeros: [3,0,5,0,0] gives degree 2 and the copy [3,0,5]. An all-zero or
        // empty array becomes the single zero [0].
        int degree = findDegree(iArr);
        if (degree == -1) {
            this.coefficients = new int[1];
        } else if (iArr.length == degree + 1) {
            int[] iArr2 = new int[iArr.length];
            this.coefficients = iArr2;
            // The input is copied in every branch, so later changes to the caller's array do not
            // affect this polynomial.
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
        } else {
            int[] iArr3 = new int[degree + 1];
            this.coefficients = iArr3;
            System.arraycopy(iArr, 0, iArr3, 0, degree + 1);
        }
        updateDegree();
    }

    /**
     * Scans from the top index down. Returns -1 when every entry is zero or the array is empty.
     */
    public static int findDegree(int[] iArr) {
        for (int length = iArr.length - 1; length >= 0; length--) {
            if (iArr[length] != 0) {
                return length;
            }
        }
        return -1;
    }

    /**
     * XORs coefficients at equal indices, so [1,2] plus [3] gives [2,2]. The longer array is
     * copied and the shorter one is folded into the copy. The result is not trimmed, so equal top
     * terms leave trailing zeros.
     */
    public final int[] add(int[] iArr, int[] iArr2) {
        int[] iArr3;
        if (iArr.length < iArr2.length) {
            iArr3 = new int[iArr2.length];
            System.arraycopy(iArr2, 0, iArr3, 0, iArr2.length);
        } else {
            iArr3 = new int[iArr.length];
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            // After this swap, iArr names the shorter array (iArr2 on a tie), and its length
            // bounds the loop below.
            iArr = iArr2;
        }
        for (int length = iArr.length - 1; length >= 0; length--) {
            BinaryField binaryField = this.field;
            int i = iArr3[length];
            int i2 = iArr[length];
            // Only checks that field is set. The XOR needs nothing from it.
            binaryField.getClass();
            iArr3[length] = i ^ i2;
        }
        return iArr3;
    }

    public final void updateDegree() {
        int length = this.coefficients.length;
        // Leaves degree at the highest nonzero index, or at -1 when all coefficients are zero or
        // the array is empty.
        while (true) {
            length--;
            this.degree = length;
            if (length < 0 || this.coefficients[length] != 0) {
                return;
            }
            length = this.degree;
        }
    }

    public final int getCoefficient(int i) {
        // Indexes below zero or above the degree read as zero, so callers can ask for any power
        // without checking bounds.
        if (i < 0 || i > this.degree) {
            return 0;
        }
        return this.coefficients[i];
    }

    public final int[] multiplyScalar(int i, int[] iArr) {
        int findDegree = findDegree(iArr);
        // A zero scalar or a zero polynomial yields [0].
        if (findDegree == -1 || i == 0) {
            return new int[1];
        }
        // Multiplying by one returns a full copy that keeps any trailing zeros. The general path
        // instead trims the result to findDegree+1 entries.
        if (i == 1) {
            int[] iArr3 = new int[iArr.length];
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            return iArr3;
        }
        int[] iArr4 = new int[findDegree + 1];
        while (findDegree >= 0) {
            BinaryField binaryField = this.field;
            // Each coefficient is combined with the scalar under the field's polynomial by
            // multiplyGf.
            iArr4[findDegree] = WalletAddRequestSucceededEvent.multiplyGf(iArr[findDegree], i, binaryField.polynomial);
            findDegree--;
        }
        return iArr4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof GfPolynomial)) {
            GfPolynomial gfPolynomial = (GfPolynomial) obj;
            // The fields must be equal and the stored degrees must agree. Only then are
            // coefficients compared, up to the highest nonzero index of each array.
            if (this.field.equals(gfPolynomial.field) && this.degree == gfPolynomial.degree) {
                int[] coefficients = this.coefficients;
                int[] coefficients2 = gfPolynomial.coefficients;
                int findDegree = findDegree(coefficients);
                if (findDegree == findDegree(coefficients2)) {
                    for (int i = 0; i <= findDegree; i++) {
                        if (coefficients[i] != coefficients2[i]) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the field polynomial and folds in every stored coefficient with multiplier
        // 31, trailing zeros included.
        int i = this.field.polynomial;
        for (int i2 = 0; i2 < this.coefficients.length; i2++) {
            i = (i * 31) + this.coefficients[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        String sb = " Polynomial over " + this.field.toString() + ": \n";
        for (int i = 0; i < this.coefficients.length; i++) {
            StringBuilder builder = StringConcat.builder(sb);
            int i2 = this.coefficients[i];
            String str = "";
            // Writes each coefficient as field.degree binary digits, most significant first. With
            // degree 3, coefficient 6 at index 0 prints as 110Y^0+.
            for (int i3 = 0; i3 < this.field.degree; i3++) {
                str = TextConcat.concat(((byte) (i2 & 1)) == 0 ? "0" : "1", str);
                i2 >>>= 1;
            }
            builder.append(str);
            builder.append("Y^");
            builder.append(i);
            builder.append("+");
            sb = builder.toString();
        }
        // Terms run from Y^0 upward, and the text ends with a semicolon after the last plus sign.
        return StringConcatenator.concat(sb, ";");
    }

    /**
     * Leaves field and coefficients null and degree at zero.
     */
    public GfPolynomial() {
    }
}
