/*
 * Writes two string-keyed Integer entries into a map in one call; if both keys are equal, the
 * second value replaces the first.
 */
package unnamed;

import java.util.HashMap;

public final class MapHelper {
    public static void putIntPairs(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }
}
