package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel
import unnamed.DismissHandler

/**
 * Gathers the form's handlers in one place, so the screen can take a single object instead of many
 * separate lambdas.
 */
internal class RegistrationFormCallbacks(
    viewModel: CorporateRegistrationFormViewModel,
    textChangeCallback: (String) -> Unit,
    dismissHandler: () -> Unit,
) {
    /**
     * Each reference is bound to this one viewModel when the object is built and does not follow a
     * later viewModel.
     */
    val firstNameChange: (String) -> Unit = viewModel::onFirstNameChange
    val lastNameChange: (String) -> Unit = viewModel::onLastNameChange
    val organizationNameChange: (String) -> Unit = viewModel::onOrganizationNameChange
    val organizationNumberChange: (String) -> Unit = viewModel::onOrganizationNumberChange
    val emailChange: (String) -> Unit = viewModel::onEmailChange

    val textFieldFocusConsume: () -> Unit = viewModel::onTextFieldFocusConsume
    val lastNameFocusRequest: () -> Unit = viewModel::onLastNameFocusRequest
    val organizationNameFocusRequest: () -> Unit = viewModel::onOrganizationNameFocusRequest
    val organizationNumberFocusRequest: () -> Unit = viewModel::onOrganizationNumberFocusRequest
    val emailFocusRequest: () -> Unit = viewModel::onEmailFocusRequest

    /**
     * The caller's text callback is passed through unchanged, unlike the fields above, which all
     * go to the viewModel.
     */
    val textChangeCallback: (String) -> Unit = textChangeCallback
    /**
     * Dismissal goes through DismissHandler, which holds both the viewModel and the caller's
     * handler.
     */
    val dismissHandler: DismissHandler = DismissHandler(viewModel, dismissHandler)

    val ctaClick: () -> Unit = viewModel::onCtaClick
    val dropOffClick: () -> Unit = viewModel::onDropOff
}
