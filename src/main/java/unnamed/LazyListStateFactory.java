/*
 * Supplies a fresh LazyListState on each invoke, starting at the stored item index with a
 * first-item scroll offset of zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyListStateFactory implements Function0 {
    public final int initialIndex;

    public LazyListStateFactory(int initialIndex) {
        this.initialIndex = initialIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new androidx.compose.foundation.lazy.LazyListState(this.initialIndex, 0);
    }
}
