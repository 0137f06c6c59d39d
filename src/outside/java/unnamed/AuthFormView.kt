/*
 * Declares the contract for an auth form. Setters push field values and flags in, while submit,
 * reset and dismissDialog trigger actions and onStart and onResume relay lifecycle. The
 * TextFieldModel properties expose per-field state, and getEvents streams FormHolderState2
 * updates.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import kotlinx.coroutines.flow.Flow

interface AuthFormView {
    fun setPassword(user: String)
    fun setEmail(user: String)
    fun setCode(code: String)
    fun setPhone(phone: String)
    fun setConsentChecked(isChecked: Boolean)
    fun setName(name: String)
    fun onResume()
    fun onStart()
    fun submit()
    fun dismissDialog()
    fun reset()
    fun setEnabled(enable: Boolean)
    fun setRememberMe(remember: Boolean)

    val statusState: TextFieldModel
    val emailState: TextFieldModel
    val phoneState: TextFieldModel
    val passwordState: TextFieldModel
    val primaryState: TextFieldModel
    fun getEvents(): Flow<FormHolderState2>

    fun clearError()
}
