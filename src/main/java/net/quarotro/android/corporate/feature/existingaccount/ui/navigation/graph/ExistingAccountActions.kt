package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel

// Callbacks handed to the existing account contact form
class ExistingAccountActions(
    viewModel: CorporateExistingAccountSecondStepViewModel,
    onBack: () -> Unit
) {
    /**
     * Each callback is a bound reference to the view model given here, so the form calls that
     * instance directly.
     */
    val onFirstNameChange: (String) -> Unit = viewModel::onFirstNameChange
    val onLastNameChange: (String) -> Unit = viewModel::onLastNameChange
    val onEmailChange: (String) -> Unit = viewModel::onEmailChange
    val onTextFieldFocusConsume: () -> Unit = viewModel::onTextFieldFocusConsume
    val onLastNameFocusRequest: () -> Unit = viewModel::onLastNameFocusRequest
    val onEmailFocusRequest: () -> Unit = viewModel::onEmailFocusRequest
    /**
     * The back handler is passed through unchanged, so the form leaves the same way it was given
     * (the page's onBack).
     */
    val onBack = onBack
    // (The contact-me button submits the form: the view model's submitForm.)
    val onContactMe: () -> Unit = viewModel::submitForm
}
