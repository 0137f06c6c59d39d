/*
 * Defines three fixed parameter sets, each a name with an odd integer code. The constructor
 * computes the inverse of the negated code modulo 2^32. It then walks the bits of code minus 2 and
 * stores a BikeArithmetic.computeEntry result in a local map for each distinct key of at least 64.
 */
package unnamed;

import java.util.HashMap;

public final class BikeParameters implements CryptoParameterSet {
    public static final BikeParameters BIKE128 = new BikeParameters("bike128", 12323);
    public static final BikeParameters BIKE192 = new BikeParameters("bike192", 24659);
    public static final BikeParameters BIKE256 = new BikeParameters("bike256", 40973);
    public final int code;
    public final String name;

    public BikeParameters(String str, int i) {
        this.name = str;
        this.code = i;
        HashMap map = new HashMap<>();
        int i2 = i - 2;
        // e is the bit length of code minus 2: for 12323, 12321 lies between 2^13 and 2^14, so e
        // is 14.
        int e = 32 - Integer.numberOfLeadingZeros(i2);
        int i3 = -i;
        // An odd number is its own inverse modulo 8. Each Newton step x(2 - ax) doubles the
        // correct low bits (3, 6, 12, 24, 48), so i7 inverts -code modulo 2^32, with int overflow
        // giving the wrap.
        int i4 = (2 - (i3 * i3)) * i3;
        int i5 = (2 - (i3 * i4)) * i4;
        int i6 = (2 - (i3 * i5)) * i5;
        int i7 = (2 - (i3 * i6)) * i6;
        for (int i8 = 1; i8 < e; i8++) {
            int i9 = 1 << (i8 - 1);
            if (i9 >= 64 && !map.containsKey(Integer.valueOf(i9))) {
                map.put(Integer.valueOf(i9), BikeArithmetic.computeEntry(i, i7, i9));
            }
            int i10 = 1 << i8;
            // When bit i8 of code minus 2 is set, the bits below it form a second key: 12321 with
            // i8 = 13 gives 4129.
            if ((i2 & i10) != 0) {
                int i11 = i10 - 1;
                int i12 = i11 & i2;
                if (i12 >= 64 && !map.containsKey(Integer.valueOf(i12))) {
                    map.put(Integer.valueOf(i12), BikeArithmetic.computeEntry(i, i7, i12));
                }
            }
        }
    }
}
