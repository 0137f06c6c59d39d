/*
 * An immutable holder for one string value, set once in the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringHolder2 {

    public final String value;

    public StringHolder2(@NonNull String str) {
        this.value = str;
    }
}
