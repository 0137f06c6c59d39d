package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.ScreenState
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel

/**
 * The account details form's holder (FormHolderDelegateImpl): the screen's state, its three text fields and what the
 * user and the submission do to them.
 */
interface ChargingViewModel {
    val state: StateFlow<ScreenState>

    val organizationNumberField: TextFieldModel
    val organizationNameField: TextFieldModel
    val emailField: TextFieldModel

    fun onOrganizationNameFocusGained()
    fun onDataSaved()
    fun onOrganizationNumberFocusGained()
    fun onOrganizationNameError(errorMessage: String)
    fun onOrganizationNumberError(errorMessage: String)
    fun disableFields()
    fun resetOrganizationChanges()
    fun restoreFieldsEnabledState()
    fun resetEmailChanges()
    fun onEmailFocusLost()

    /**
     * Field edits arrive as the whole text typed.
     */
    fun onEmailChanged(s: String)
    fun onOrganizationNumberChanged(s: String)
    fun onOrganizationNameChanged(s: String)

    fun onEmailFocusGained()
    fun onOrganizationNumberFocusLost()
    fun onRefresh()
    fun onOrganizationNameFocusLost()
}
