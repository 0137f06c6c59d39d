/*
 * Wraps registration form view model methods as plain lambdas so UI code can invoke them without
 * referencing the view model. Each bound reference captures the viewModel instance passed in, so
 * all of them act on that one instance for the object's lifetime.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

internal class RegistrationFormCallbacks(
    viewModel: CorporateRegistrationFormViewModel,
    textChangeCallback: (String) -> Unit,
    dismissHandler: () -> Unit,
) {
    /**
     * Each text lambda forwards the new value unchanged to the matching view model handler.
     */
    val firstNameChange: (String) -> Unit = viewModel::onFirstNameChange
    val lastNameChange: (String) -> Unit = viewModel::onLastNameChange
    val organizationNameChange: (String) -> Unit = viewModel::onOrganizationNameChange
    val organizationNumberChange: (String) -> Unit = viewModel::onOrganizationNumberChange
    val emailChange: (String) -> Unit = viewModel::onEmailChange

    /**
     * The focus-named lambdas run view model actions that do not follow their names: dismiss,
     * goBack, clearErrors, onSubmit and submit, in that order.
     */
    val textFieldFocusConsume: () -> Unit = viewModel::dismiss
    val lastNameFocusRequest: () -> Unit = viewModel::goBack
    val organizationNameFocusRequest: () -> Unit = viewModel::clearErrors
    val organizationNumberFocusRequest: () -> Unit = viewModel::onSubmit
    val emailFocusRequest: () -> Unit = viewModel::submit

    /**
     * Exposed exactly as received from the constructor, with no wrapping.
     */
    val textChangeCallback: (String) -> Unit = textChangeCallback
    // (The dismissal through DismissHandler waits in RegistrationFormCallbacks.2.kt.)

    val ctaClick: () -> Unit = viewModel::onContinueClicked
    val dropOffClick: () -> Unit = viewModel::trackRegistrationStarted
}
