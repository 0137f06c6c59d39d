/*
 * Pairs a freshly generated random UUID string with the tail of a given string.
 */
package unnamed;

import java.util.UUID;

public final class SessionToken {
    public final String suffix;

    public final String uuid;

    public SessionToken(String str) {
        String generated = UUID.randomUUID().toString();
        this.uuid = generated;
        if (str == null) {
            this.suffix = null;
        } else {
            // Math.max keeps short input whole: "abc" stays "abc", while "abcdefgh" becomes
            // "cdefgh".
            this.suffix = str.substring(Math.max(0, str.length() - 6));
        }
    }
}
