/*
 * Puts the first string, the boolean, then three more strings into a StringBuilder.
 */
package unnamed;

public final class MessageBuilder {
    public static StringBuilder concat(String str, String str2, boolean z, String str3, String str4) {
        return new StringBuilder(str).append(z).append(str2).append(str3).append(str4);
    }
}
