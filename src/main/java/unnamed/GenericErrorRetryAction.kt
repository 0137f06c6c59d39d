package unnamed

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

/**
 * The registration form's error sheet's retry: hides the sheet and goes back to the step that
 * failed, the form's setup (by its deep link's mode) or its submission.
 */
class GenericErrorRetryAction(
    private val viewModel: CorporateRegistrationFormViewModel,
    private val target: FormEvent,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSheet()
        when (target) {
            FormSetup -> viewModel.initializeDeepLinkFlow()
            FormSubmission -> viewModel.onContinueClicked()
        }
    }
}
