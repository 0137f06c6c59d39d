package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Form contract exposing per-field text states, input setters and a flow of form events.
 */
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

    val statusState: TextFieldState3
    val emailState: TextFieldState3
    val phoneState: TextFieldState3
    val passwordState: TextFieldState3
    val primaryState: TextFieldState3
    /**
     * Events are delivered as a collectable flow of form holder states.
     */
    fun getEvents(): Flow<FormHolderState2>

    fun clearError()
}
