/*
 * Callback that always dismisses the view model's sheet first and then submits the form only when
 * the pending event equals FormSubmission.
 */
package unnamed

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel

class ExistingAccountSubmitAction(
    val viewModel: CorporateExistingAccountSecondStepViewModel,
    val pendingAction: FormEvent,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSheet()
        if (pendingAction == FormSubmission) {
            viewModel.submitForm()
        }
    }
}
