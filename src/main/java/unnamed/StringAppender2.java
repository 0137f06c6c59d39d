/*
 * Builds the prefix followed by the decimal value, e.g. "id=" and 5 give "id=5".
 */
package unnamed;

public final class StringAppender2 {
    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
