package unnamed

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * Form screen callbacks; the nullable strings let callers pass null for title, subtitle, hint or
 * error.
 */
interface CorporateFormView {
    fun onBackPressed()

    fun showInvalidForm(invalidForm: CorporateException.InvalidForm)

    fun showError(error: String?)

    fun showTitle(title: String?)

    fun showSubtitle(subtitle: String?)

    fun showHint(hint: String?)

    fun hideLoading()

    fun onDismiss()

    fun onRetry()

    fun showLoading()

    fun navigateBack()

    fun clearForm()
}
