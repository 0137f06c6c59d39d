/*
 * Result outcomes of a form action: success, a general error, or a validation error.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel

internal sealed interface FormResult {
    data object Success : FormResult
    data object Error : FormResult
    data object ValidationError : FormResult
}
