package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * The add-employee form's entries and focus moves, as its holder (the add-employee FormHolderDelegateImpl) keeps
 * them and the page's view model and graph call them. (Members under the names their callers use; the first commit's
 * declaration named them onBackPressed, showTitle, showSubtitle, showHint, showError(String?), onDismiss, onRetry,
 * showLoading and clearForm.)
 */
interface CorporateFormView {
    fun updateFirstName(firstName: String?)

    fun showInvalidForm(invalidForm: CorporateException.InvalidForm)

    fun updatePhoneNumber(phoneNumber: String?)

    fun updateLastName(lastName: String?)

    fun updateEmail(email: String?)

    fun hideLoading()

    fun requestLastNameFocus()

    fun requestEmailFocus()

    fun requestPhoneNumberFocus()

    fun showError()

    fun navigateBack()

    fun consumeTextFieldFocus()
}
