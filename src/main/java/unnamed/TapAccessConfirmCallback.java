/*
 * Adapts a two-argument Kotlin callback so that each call first has the view model save the recent
 * item, then forwards both Long values unchanged to the wrapped onResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel;

public final class TapAccessConfirmCallback implements Function2 {

    public final TapAccessParkingConfirmationViewModel viewModel;
    public final Function2 onResult;

    public TapAccessConfirmCallback(
            TapAccessParkingConfirmationViewModel viewModel,
            Function2 onResult) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Long longValue = (Long) obj;
        Long longValue2 = (Long) obj2;

        // Saving comes before forwarding, so the item is recorded even if onResult later throws.
        this.viewModel.saveRecentItem();
        this.onResult.invoke(longValue, longValue2);

        return Unit.INSTANCE;
    }
}
