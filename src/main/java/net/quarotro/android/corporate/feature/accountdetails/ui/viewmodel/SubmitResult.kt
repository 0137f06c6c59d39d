/*
 * Sealed set of three singleton outcomes, so a `when` over it needs no else branch.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel

sealed interface SubmitResult {
    data object Success : SubmitResult
    data object ValidationError : SubmitResult
    data object Error : SubmitResult
}
