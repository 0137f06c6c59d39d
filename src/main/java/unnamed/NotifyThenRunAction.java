/*
 * When invoked, records a ParkingAlternativeScreenClosedEvent through the view model's analytics
 * tracker and then runs the stored callback. Because tracking comes first, the event is recorded
 * even if the callback throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel;

public final class NotifyThenRunAction implements Function0 {
	public final MultiTypeParkingFlowViewModel host;
	public final Function0 onDismiss;

	@Override
	public final Object invoke() {
		host.getAnalytics().getTracker().track(new ParkingAlternativeScreenClosedEvent());
		onDismiss.invoke();
		return Unit.INSTANCE;
	}

	public NotifyThenRunAction(MultiTypeParkingFlowViewModel viewModel, Function0 function) {
		host = viewModel;
		onDismiss = function;
	}
}
