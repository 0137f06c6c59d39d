/*
 * Compose restart lambda that calls the handler for a missing confirmation view model again, with
 * the captured view model and confirm callback. The constructor's changed argument is not kept, so
 * each call passes updateChangedFlags(1). The integer second argument only gets a null check
 * through getClass.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ConfirmationPageKt;
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel;

public final class ConfirmationPageLambda implements Function2
{
    public final ParkingConfirmationViewModel viewModel;
    public final Function0 onConfirm;
    
    public ConfirmationPageLambda(final ParkingConfirmationViewModel viewModel, final Function0 onConfirm, final int changed) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be the Composer, or the cast throws before anything is drawn.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        final int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        final ParkingConfirmationViewModel viewModel = this.viewModel;
        final Function0 onConfirm = this.onConfirm;
        ConfirmationPageKt.HandleMissingConfirmationViewModel(viewModel, onConfirm, composer, b);
        return Unit.INSTANCE;
    }
}
