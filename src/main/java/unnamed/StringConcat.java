/*
 * Returns first followed by second; a null first throws NullPointerException.
 */
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }
}
