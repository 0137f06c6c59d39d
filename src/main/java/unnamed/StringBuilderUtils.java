/*
 * Appends a boolean and a char, then returns all of the builder's text.
 */
package unnamed;

public final class StringBuilderUtils {
    public static String appendFlagAndChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }
}
