package unnamed

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

/**
 * The registration form's error sheet's done: hides the sheet; a form whose setup failed cannot
 * be filled in, so done then closes the registration (as the form's own close does).
 */
class GenericErrorDoneAction(
    private val viewModel: CorporateRegistrationFormViewModel,
    private val target: FormEvent,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSheet()
        if (target == FormSetup) {
            viewModel.trackRegistrationStarted()
        }
    }
}
