/*
 * No-argument action whose behaviour depends on index. With 0 it runs the organization details
 * action and then has its view model track that the form opened. Any other value reads the current
 * selected time spec from the wheel screen view model and passes it to the target's
 * onTimeSelected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel;
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel;
import androidx.lifecycle.ViewModel;

public final class ViewModelActionRunner3 implements Function0 {
    public final int index;
    public final Object target;
    public final ViewModel viewModel;

    /**
     * index must match the kinds of viewModel and target, or invoke fails with a
     * ClassCastException.
     */
    public ViewModelActionRunner3(int index, ViewModel viewModel, Object target) {
        this.index = index;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((OrganizationDetailsAction) this.target).invoke();
                ((CorporateOrganizationDetailsViewModel) this.viewModel).trackFormOpened();
                return Unit.INSTANCE;
            default:
                ((ModalWheelScreenHost) ((ModalWheelScreenNavigation) this.target)).onTimeSelected((SelectedTimeSpec) ((ModalWheelScreenCommonViewModel) this.viewModel).getTimeSelectionUserChoice().timeState.selectedTimeSpec.getValue());
                return Unit.INSTANCE;
        }
    }
}
