package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel

/**
 * The organisation details form's holder (FormHolderDelegateImpl): the screen's state, its three text fields
 * (primary the e-mail, secondary the organisation name, footer the organisation number) and what the user and the
 * submission do to them.
 */
internal interface FormHolderDelegate {
    val state: StateFlow<OrganizationDetailsScreenState>

    var primary: TextFieldModel
    var secondary: TextFieldModel
    var footer: TextFieldModel

    val isEnabled: Boolean

    fun showError(s: String)
    fun onTextChanged(errorMessage: String)
    fun onInputSubmitted(errorMessage: String)
    fun onContinueClick()
    fun onCloseClick()
    fun onRetry()
    fun onBackClick()
    fun onStart()
    fun onStop()
    fun onDismiss()
    fun onRefresh()
    fun refresh()
    fun load()
    fun reset()
    fun onClear()
    fun setTitle(s: String)
    fun setSubtitle(s: String)
}
