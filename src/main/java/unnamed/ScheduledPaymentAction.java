/*
 * A no-argument Kotlin function that, when invoked, passes the navigator, the result key and the
 * slot's parking user id to the analytics sink's returnSelectedId, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledPaymentAction implements Function0 {

	public final ParkingAnalyticsSink analyticsSink;
	public final TypedNavigator navigator;
	public final ResultKey resultKey;
	public final SlotData slotData;
	public ScheduledPaymentAction(
		ParkingAnalyticsSink analyticsSink,
		TypedNavigator navigator,
		ResultKey resultKey,
		SlotData slotData
	) {
		this.analyticsSink = analyticsSink;
		this.navigator = navigator;
		this.resultKey = resultKey;
		this.slotData = slotData;
	}
	@Override
	public final Object invoke() {
		SlotData slotData = this.slotData;
		// The id is read from slotData each time invoke runs, not when the action is built, so
		// slotData must not be null.
		this.analyticsSink.returnSelectedId(this.navigator, this.resultKey, slotData.getParkingUserId());
		return Unit.INSTANCE;
	}
}
