/*
 * A Compose lambda that renders one pager item by its global index. It finds the interval that
 * contains the index, converts the index to a position within that interval, and calls that
 * interval's item content with the position. When the composer allows skipping, it skips to the
 * group end instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerItemComposable implements Function2 {

	public final PagerItemProvider provider;
	public final int index;

	public PagerItemComposable(PagerItemProvider provider, int index) {
		this.provider = provider;
		this.index = index;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		int flags = (Integer) arg2;
		// (flags & 3) == 2 means the inputs are unchanged, which permits the skip; flags & 1 is
		// passed as the bit that forces execution.
		if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
			IntervalList intervals = this.provider.itemProvider.intervals();
			int index = this.index;
			// e.g. global index 7 in an interval starting at 5 gives local index 2.
			IntervalSlice slice = intervals.get(index);
			// Position of the item inside its own interval
			int localIndex = index - slice.startIndex;
			PagerInterval interval = (PagerInterval) slice.content;
			Function4 composable = (Function4) interval.itemContent;
			// The trailing 0 passes no changed bits to the item content.
			composable.invoke(PagerScopeImpl.INSTANCE, localIndex, composer, 0);
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
