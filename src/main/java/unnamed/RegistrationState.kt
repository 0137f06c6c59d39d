/*
 * Closed set of registration states: loading, general error, registration error or success.
 */
package unnamed

sealed class RegistrationState {
    data object Loading : RegistrationState()
    data object GeneralError : RegistrationState()
    data object RegistrationError : RegistrationState()
    data object RegistrationSuccess : RegistrationState()
}
