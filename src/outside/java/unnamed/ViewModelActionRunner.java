/*
 * Runs one of two actions chosen by kind. Kind 0 treats the target as ParkingFlowActions and
 * navigates with the argument as a NavigationCallback. Any other kind tells the
 * CorporateProductPackageViewModel that a package was selected. It then replaces the view model's
 * form state with a CreateAccountRequest built from its stored arguments and the selected package.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewModelActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ParkingRequestModels parkingRequestModels = (ParkingRequestModels) target;
                // The target must implement ParkingFlowActions, or the cast below throws.
                NavigationCallback navigationCallback = (NavigationCallback) this.argument;
                ((ParkingFlowActions) parkingRequestModels).navigate(navigationCallback);
                return Unit.INSTANCE;
            default:
                CorporateProductPackageViewModel viewModel = (CorporateProductPackageViewModel) target;
                ProductPackageModel productPackage = (ProductPackageModel) this.argument;
                // Called before the state update, so anything this call triggers runs before the
                // CreateAccountRequest is stored.
                viewModel.onProductPackageSelected();
                MutableStateFlow formStateFlow = viewModel.formStateFlow;
                Object current;
                String name;
                // Repeats while formStateFlow.d returns false, reading the current value again on
                // each attempt. A null package gives id -1 and an empty name, and a package with a
                // null name also gives an empty name.
                do {
                    Object value;
                    current = value = formStateFlow.getValue();
                    // The cast only checks that the current value is a CorporateFlowEvent. The new
                    // request does not depend on its contents.
                    CorporateFlowEvent flowEvent = (CorporateFlowEvent) value;
                } while (!formStateFlow.d(current,
                        new CorporateFlowEvent.CreateAccountRequest(viewModel.registrationFormArgs,
                        productPackage != null ? productPackage.id : -1L,
                        name = (name = productPackage != null ? productPackage.name : null) == null ? "" : name,
                        viewModel.pageSource, viewModel.invoiceDeliveryArgs, viewModel.optionalId)));
                return Unit.INSTANCE;
        }
    }
}
