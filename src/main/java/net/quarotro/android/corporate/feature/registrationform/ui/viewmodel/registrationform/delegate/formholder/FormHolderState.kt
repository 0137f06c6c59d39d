package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder

import unnamed.CorporateRegistrationFormScreenState.FormFocusState

/**
 * What the registration form's holder reports to the screen state: whether every field the form
 * needs is filled (the button's enabled state), whether no field failed its check, and which
 * field has the focus.
 */
data class FormHolderState(
    val isFormCtaEnable: Boolean = false,
    val isValid: Boolean = false,
    val focusState: FormFocusState = FormFocusState(),
)
