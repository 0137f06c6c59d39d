/*
 * Decides from the three field states whether the CTA is enabled. It returns false unless some
 * field is enabled, some field is valid and some field is active. Every active field must then be
 * enabled, valid, non-blank and pass its validator. Every enabled-and-valid field that holds text
 * must also pass its validator.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import unnamed.InputValidators
import unnamed.TextFieldState

internal fun isCtaEnabled(
    organizationNameState: TextFieldState,
    organizationNumberState: TextFieldState,
    emailState: TextFieldState,
): Boolean {
    val allFields = listOf(organizationNameState, organizationNumberState, emailState)
    if (!allFields.any { it.isEnabled }) return false
    if (!allFields.any { it.isValid }) return false

    val activeFields = allFields.filter { it.isActive }
    if (activeFields.isEmpty()) return false

    // Branches match by equality in order, so a state equal to the name or number state gets the
    // surrogate check. The else case returns false.
    fun TextFieldState.isValueValid(value: String): Boolean = when (this) {
        organizationNameState, organizationNumberState -> InputValidators.hasNoSurrogates(value)

        emailState -> InputValidators.isValidEmail(value)

        else -> false
    }

    // Every active field must hold a non-blank, valid value.
    val activeFieldsValid = activeFields.filter { field ->
        val text = field.text
        field.isActive && field.isEnabled && field.isValid && !text.isNullOrBlank() && field.isValueValid(text)
    }
    // For example, two active fields with one of them blank give sizes 2 and 1, so the result is
    // false.
    if (activeFields.size != activeFieldsValid.size) return false

    // Other fields may stay blank, but a filled-in value must be valid.
    val populatedFields = allFields.filter { it.isEnabled && it.isValid }
    // Blank inactive fields pass here. A filled one, such as an invalid e-mail in an inactive
    // field, still returns false.
    return populatedFields.all { field ->
        val text = field.text
        text.isNullOrBlank() || field.isValueValid(text)
    }
}
