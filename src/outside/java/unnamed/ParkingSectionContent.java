/*
 * Composable content lambda that renders ChargingStateAnimationKt.ChargingStateAnimation with the
 * captured enabled flag, alpha, OngoingParkingContainerState, HomeScaffoldCallbacks, nested
 * content lambda and modifier, forwarding the Composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;

public final class ParkingSectionContent implements Function2 {
	public final boolean enabled;
	public final Modifier modifier;
	public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content;
	public final HomeScaffoldCallbacks state;
	public final OngoingParkingContainerState colors;
	public final int flags;
	public final float alpha;

	public ParkingSectionContent(boolean enabled, float alpha, OngoingParkingContainerState colors, net.quarotro.android.homemap.ui.HomeScaffoldCallbacks state, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, Modifier modifier, int flags) {
		this.enabled = enabled;
		this.alpha = alpha;
		this.colors = colors;
		this.state = state;
		this.content = content;
		this.modifier = modifier;
		this.flags = flags;
	}

	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).getClass();
		// flags | 1 turns on bit 0 before updateChangedFlags, so flags 8 gives 9. The cast of obj2
		// rejects a null or non-Integer, and its value is otherwise unused.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		ChargingStateAnimationKt.ChargingStateAnimation(
				enabled, alpha, colors, state, content, modifier,
				composer, changed
		);
		return Unit.INSTANCE;
	}
}
