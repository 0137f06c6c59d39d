/*
 * Appends three strings to the caller's builder and returns all its text, including anything
 * appended before.
 */
package unnamed;

public final class StringConcatenation {
    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
