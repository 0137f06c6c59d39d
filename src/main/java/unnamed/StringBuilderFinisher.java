/*
 * Appends two strings to the builder in order and returns its full contents.
 */
package unnamed;

public final class StringBuilderFinisher {
    public static String toString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
