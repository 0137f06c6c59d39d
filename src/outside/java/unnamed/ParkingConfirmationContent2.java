/*
 * Holds a start-stop parking confirmation state, a clock, callbacks and a modifier so that Compose
 * can call StartStopConfirmationView with them and the Composer it passes. The second invoke
 * argument is only unboxed. The view always gets updateChangedFlags(1) followed by the stored
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState;
import net.quarotro.android.parking.flows.startstop.confirmation.ui.StartStopConfirmationViewKt;

public final class ParkingConfirmationContent2 implements Function2 {

	public final StartStopParkingConfirmationState state;
	public final Clock clock;
	public final ChargingScreenCallbacks callbacks;
	public final androidx.compose.ui.Modifier modifier;
	public final int flags;
	/**
	 * Of the two int arguments only the last is kept, as flags, and it becomes the view's final
	 * argument.
	 */
	public ParkingConfirmationContent2(
		StartStopParkingConfirmationState state,
		Clock clock,
		ChargingScreenCallbacks callbacks,
		androidx.compose.ui.Modifier modifier,
		int flags2,
		int flags
	) {
		this.state = state;
		this.clock = clock;
		this.callbacks = callbacks;
		this.modifier = modifier;
		this.flags = flags;
	}
	@Override
	public final Object invoke(
		Object obj,
		Object obj2
	) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).intValue();
		StartStopConfirmationViewKt.StartStopConfirmationView(
			this.state,
			this.clock,
			this.callbacks,
			this.modifier,
			composer,
			androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
			this.flags
		);
		return Unit.INSTANCE;
	}
}
