/*
 * Reports whether a scrollable list is busy: true while a scroll or an animation is running, false
 * only when neither is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IsBusyCheck implements Function0 {
    public final ScrollableListState $isBusyChecker;

    public IsBusyCheck(ScrollableListState scrollableListState) {
        this.$isBusyChecker = scrollableListState;
    }

    @Override
    public final Object invoke() {
        ScrollableListState scrollableListState = this.$isBusyChecker;
        // Evaluation short-circuits, so isAnimationRunning is not queried while a scroll is in
        // progress.
        return Boolean.valueOf(scrollableListState.isScrollInProgress() || scrollableListState.isAnimationRunning());
    }
}
