/*
 * Renders RemoveWalletContent with the captured state and modifier when called with a Composer and
 * an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
	public final androidx.compose.ui.Modifier modifier;
	public final RemoveWalletBottomSheetState state;

	public ComposeRenderLambda(RemoveWalletBottomSheetState removeWalletBottomSheetState, androidx.compose.ui.Modifier modifier2, int i) {
		state = removeWalletBottomSheetState;
		modifier = modifier2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer)obj2).getClass();
		// The changed mask passed on is computed from the constant 1, not from the incoming
		// Integer, which is only cast; that cast throws if the value is null.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		RemoveWalletSheetKt2.RemoveWalletContent(state, modifier, (Composer)obj, changed);
		return Unit.INSTANCE;
	}
}
