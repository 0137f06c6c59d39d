/*
 * Value type that wraps a required encoding name. Two instances are equal, and hash the same,
 * exactly when their names are equal.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EncodingName {
    public final String name;

    public EncodingName(@NonNull String name) {
        // The check runs before the field is assigned, so a null name throws NullPointerException
        // and no instance is ever built.
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal names mapping to equal hashes, which keeps
        // hashCode consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public final String toString() {
        return StringBuilderFinisher.toString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
