/*
 * Function1 that takes a package id as a Long and passes it to onResult together with the view
 * model's initialParam, which is read at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;

public final class SubscriptionsCallback implements Function1 {
	public final Function2<? super Long, ? super String, Unit> onResult;
	public final SubscriptionsViewModel viewModel;

	public SubscriptionsCallback(Function2<? super Long, ? super String, Unit> onResult, SubscriptionsViewModel viewModel) {
		this.onResult = onResult;
		this.viewModel = viewModel;
	}

	public final Object invoke(Object obj) {
		Long packageId = (Long) obj;
		// Unboxing throws a NullPointerException for a null id, so onResult never receives a null
		// id.
		packageId.longValue();
		String initialParam = viewModel.initialParam;
		onResult.invoke(packageId, initialParam);

		return Unit.INSTANCE;
	}
}
