/*
 * Combines a list's hash code with a seed and a multiplier; for example, hash 7, seed 3 and
 * multiplier 31 give 310.
 */
package unnamed;

import java.util.List;

public final class ListHasher {
    public static int combineHash(List items, int seed, int multiplier) {
        return (items.hashCode() + seed) * multiplier;
    }

}
