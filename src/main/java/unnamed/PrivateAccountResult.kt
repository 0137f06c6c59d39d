/*
 * Outcome of adding a private account: success with its id, or an add error.
 */
package unnamed

sealed class PrivateAccountResult {
    data class OnPrivateAccountSuccess(val accountUniqueId: String) : PrivateAccountResult()
    data object OnPrivateAccountAddError : PrivateAccountResult()
}
