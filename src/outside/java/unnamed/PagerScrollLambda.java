/*
 * Kind 0 casts pagerState to LegacyCameraParkNavigation and calls navigate. Any other kind casts
 * it to a Compose PagerState, picks a page index, and returns state.k(page).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Either runs a navigation action or resolves the page a pager should settle on.
 */
public final class PagerScrollLambda implements Function0 {
	public final int kind;
	public final Object pagerState;

	public PagerScrollLambda(Object pagerState, int kind) {
		this.kind = kind;
		this.pagerState = pagerState;
	}

	public final Object invoke() {
		switch (this.kind) {
			case 0:
				((LegacyCameraParkNavigation)pagerState).navigate();
				return Unit.INSTANCE;

			default:
				androidx.compose.foundation.pager.PagerState state = ((androidx.compose.foundation.pager.PagerState) pagerState);
				boolean scrolling = state.k.a();
				IntValueSource intValueSource = state.s;
				int page;
				// When state.k.a() is false, the page is simply state.l().
				if (!scrolling) {
					page = state.l();
				} else {
					final MutableIntValue mutableIntValue = ((MutableIntValue) intValueSource);
					// A value of -1 is treated as not set and falls through to the offset check;
					// any other value is used as the page directly.
					if (mutableIntValue.readIntValue() != -1) {
						page = mutableIntValue.readIntValue();
					} else {
						final float abs = Math.abs(state.m());
						// The bar is min(q.toPx(DefaultPositionThreshold), p() / 2) divided by
						// p(). For example, 56 and p() 1000 give 0.056, while any px value above
						// 500 caps the bar at 0.5.
						final float abs2 = Math.abs(
								Math.min(
										state.q.toPx(androidx.compose.foundation.pager.h.DefaultPositionThreshold),
										state.p() / 2.0F
								) / state.p()
						);
						final boolean b = abs >= abs2;
						if (b) {
							// At or past the bar, the page is e + 1 when the Boolean in G is true,
							// otherwise e.
							page = ((Boolean) ((MutableState) state.G).getValue()).booleanValue() ? state.e + 1 : state.e;
						} else {
							page = state.l();
						}
					}
				}
				return state.k(page);
		}
	}
}
