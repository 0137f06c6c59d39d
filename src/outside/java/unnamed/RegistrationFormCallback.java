/*
 * Callback that first calls onDismiss2 on the registration form view model and then acts on the
 * event's type. A FormSetup event starts the deep link flow, a FormSubmission event triggers
 * onContinueClicked, and any other event only dismisses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel;

public final class RegistrationFormCallback implements Function0 {
    public final FormEvent $event;
    public final CorporateRegistrationFormViewModel $viewModel;

    public RegistrationFormCallback(CorporateRegistrationFormViewModel corporateRegistrationFormViewModel, FormEvent formEvent) {
        this.$viewModel = corporateRegistrationFormViewModel;
        this.$event = formEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CorporateRegistrationFormViewModel corporateRegistrationFormViewModel = this.$viewModel;
        // Dismissal runs first for every event, even one that matches neither branch below.
        corporateRegistrationFormViewModel.onDismiss2();
        FormEvent formEvent = this.$event;
        if (formEvent instanceof FormSetup) {
            corporateRegistrationFormViewModel.initializeDeepLinkFlow();
        } else if (formEvent instanceof FormSubmission) {
            corporateRegistrationFormViewModel.onContinueClicked();
        }
        return Unit.INSTANCE;
    }
}
