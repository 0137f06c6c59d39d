/*
 * Folds a function's hash code into a running hash value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HashCombiner3 {
    public static int combineHash(Function1 function, int base, int combineMultiplier) {
        // For a hashCode of 5, a base of 2 and a multiplier of 31, the result is (5 + 2) * 31 =
        // 217; int overflow wraps silently.
        return (function.hashCode() + base) * combineMultiplier;
    }
}
