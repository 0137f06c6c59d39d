/*
 * Mixes a function object's hash code with two integers into one int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChainedHashMixer {
    public static int combineHash(int i, int i2, Function0 function0) {
        // Example: a hash code of 5 with i = 3 and i2 = 31 gives (5 + 3) * 31 = 248. Large values
        // wrap around on int overflow.
        return (function0.hashCode() + i) * i2;
    }
}
