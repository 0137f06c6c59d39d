/*
 * Composable content lambda that renders MarketingConsentKt.ConsentContent with the stored state
 * and both callbacks, drawing on the Composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketingConsentContent2 implements Function2 {
	public final ReviewConsentViewState state;
	public final Function1 onDecline;
	public final Function1 onAccept;

	public MarketingConsentContent2(ReviewConsentViewState state, Function1 onAccept, Function1 onDecline, int flags) {
		this.state = state;
		this.onAccept = onAccept;
		this.onDecline = onDecline;
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed mask always comes from the constant 1 through updateChangedFlags, so obj2
		// only has to be an Integer (null or another type throws) and its value is ignored.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		net.quarotro.android.marketingconsent.MarketingConsentKt.ConsentContent(state, onAccept, onDecline, composer, changed);
		return Unit.INSTANCE;
	}
}
