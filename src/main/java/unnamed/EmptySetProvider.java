/*
 * Returns the set from InlineListKtKt.emojiConsistencySet(), cast without a runtime check to a set
 * of int arrays.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public final class EmptySetProvider {
    @NonNull
    public static Set<int[]> emptyIntArraySet() {
        return (Set<int[]>) InlineListKtKt.emojiConsistencySet();
    }
}
