package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel
import unnamed.MessageHost

// Callbacks handed to the existing account contact form
class ExistingAccountActions(
    viewModel: CorporateExistingAccountSecondStepViewModel,
    messageHost: MessageHost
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
     * The message host is passed through unchanged, so the form shows messages on the same host it
     * was given.
     */
    val messageHost = messageHost
    val onContactMe: () -> Unit = viewModel::onContactMe
}
