package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import kotlinx.coroutines.flow.Flow
import unnamed.TextFieldState

/**
 * The direct debit page's form (written from BillogramDirectDebitViewModel, its one caller in the build): the
 * billing fields, the organization fields (null where the account has none), their error and focus setters, and
 * the billing info loading. FormHolderDelegateImpl (src/pending) is its implementation of another shape.
 */
interface FormHolder {
    val firstName: TextFieldState
    val lastName: TextFieldState
    val email: TextFieldState
    val streetAddress: TextFieldState
    val zipCode: TextFieldState
    val city: TextFieldState
    val reference: TextFieldState
    var organizationName: TextFieldState?
    var organizationNumber: TextFieldState?

    val formState: Flow<BillogramFormState>

    fun clearAll()

    fun markAllTouched(isVisible: Boolean)

    fun setOrganizationNameError(error: String)

    fun setOrganizationNumberError(error: String)

    fun setOrganizationNameFocused(focused: Boolean)

    fun setOrganizationNumberFocused(focused: Boolean)
}
