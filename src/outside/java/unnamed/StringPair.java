/*
 * Pair of strings compared and hashed by content. The first string is checked for null in the
 * constructor; the second may be null.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {

    public final String first;
    public final String second;

    static {
        // Class loading calls intToKey for 0 and for 1 and discards both results.
        ByteArrayConstants.intToKey(0);
        ByteArrayConstants.intToKey(1);
    }

    public StringPair(String str, String str2) {
        this.first = (String) ByteArrayConstants.checkNotNull(str);
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, which keeps equality symmetric.
        if (obj == null || StringPair.class != obj.getClass()) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return Objects.equals(this.first, stringPair.first)
                && Objects.equals(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Example: first "a" with a null second gives "a".hashCode() + 0, which is 97.
        String str = this.first;
        // hashCode treats a null second as zero, consistent with equals allowing a null second.
        return (str != null ? str.hashCode() : 0) + (Objects.hashCode(this.second) * 31);
    }
}
