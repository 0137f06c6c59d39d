/*
 * Renders RallyList with the captured session state, long value, colors and modifier when called
 * with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderWithArgsLambda implements Function2 {
	public final androidx.compose.ui.Modifier modifier;
	public final long value;
	public final ParkingSessionState state;
	public final ScreenActions3 colors;

	public ComposeRenderWithArgsLambda(ParkingSessionState parkingSessionState, long j, ScreenActions3 screenActions3, androidx.compose.ui.Modifier modifier2, int i) {
		state = parkingSessionState;
		value = j;
		colors = screenActions3;
		modifier = modifier2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Integer)obj2).getClass();
		// The changed mask passed on comes from the constant 1, not from the incoming Integer.
		// That Integer is only cast, and the cast throws if it is null or not an Integer.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
		RallyListSection.RallyList(state, value, colors, modifier, (Composer)obj, changed);
		return Unit.INSTANCE;
	}
}
