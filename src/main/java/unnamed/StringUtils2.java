/*
 * Small StringBuilder helpers that append a long, three strings and, in one case, a boolean in a
 * fixed order; two of them return a new builder and appendFields writes into the builder it is
 * given.
 */
package unnamed;

public final class StringUtils2 {
    /**
     * The number first, then the three strings: builderOf(42, "[", "TYPE", " ") holds "42[TYPE ".
     */
    public static StringBuilder builderOf(long value, String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /**
     * The number goes last here: concatParts(7, "a", "b", "c") holds "abc7"; because diff seeds
     * the builder, a null diff throws NullPointerException.
     */
    public static StringBuilder concatParts(long value, String diff, String horizontalMode, String elapsed) {
        StringBuilder sb = new StringBuilder(diff);
        sb.append(horizontalMode);
        sb.append(elapsed);
        sb.append(value);
        return sb;
    }

    /**
     * Appends to elapsed in place and returns nothing; the boolean is written as text, so ("a",
     * "b", "c", sb, true) adds "abctrue".
     */
    public static void appendFields(String value, String verticalMode, String horizontalMode, StringBuilder elapsed, boolean reason) {
        elapsed.append(value);
        elapsed.append(verticalMode);
        elapsed.append(horizontalMode);
        elapsed.append(reason);
    }
}
