package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel

/**
 * The existing account's contact form (its first name, last name and e-mail fields, the organisation it asks to join):
 * the fields are read-only state, changed through their change handlers. (The members stand under the names their
 * callers read them by: the view model that delegates to it, the page's callbacks and its destination's field
 * references, firstNameTextField, lastNameTextField and emailTextField.)
 */
interface ParkingFormContract {
    val emailTextField: TextFieldModel
    val lastNameTextField: TextFieldModel
    val organizationName: String
    fun onEmailChange(email: String)
    val firstNameTextField: TextFieldModel
    val duns: String?
    fun onLastNameChange(lastName: String)
    fun onFirstNameChange(firstName: String)
    fun onEmailFocusRequest()
    val formState: Flow<FormHolderState>
    fun validate()
    fun onLastNameFocusRequest()
    fun onTextFieldFocusConsume()
}
