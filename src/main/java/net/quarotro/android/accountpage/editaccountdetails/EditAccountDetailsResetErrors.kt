/*
 * Clears the form's success flag and system message by setting both to null, leaving field states
 * and the button unchanged.
 */
package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import unnamed.ProfileFormViewModel

internal class EditAccountDetailsResetErrors(private val viewModel: ProfileFormViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.formState.update {
            it.copy(isSuccess = null, systemMessage = null)
        }
    }
}
