/*
 * Appends a number and then a string to the caller's builder, and returns the builder's full text.
 */
package unnamed;

public final class StringAppendUtil {
    public static String appendAndBuild(StringBuilder sb, Integer num, String string) {
        sb.append(num);
        sb.append(string);
        return sb.toString();
    }
}
