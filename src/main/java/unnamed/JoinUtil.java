/*
 * Joins two strings around one character: "a", '/', "b" gives "a/b".
 */
package unnamed;

public final class JoinUtil {
    public static String join(String str, char c, String str2) {
        return str + c + str2;
    }
}
