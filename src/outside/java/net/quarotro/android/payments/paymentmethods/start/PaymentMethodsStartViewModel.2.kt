// Piece of PaymentMethodsStartViewModel.kt: lines that wait for names declared nowhere.
// - observeErrors(): the view model's errorRecorder is typed CrashlyticsLogger, which has no observeErrors(); nothing in the
//   tree emits PaymentError (CreateProfileFailed, PayPalCreateProfileFailed, VippsMobilePayRegisterAgreementFailed), and
//   ErrorReporter (paymentMethodErrorStateProvider) has no withoutDialogError. The body belongs in observeErrors() once the
//   PaymentError source is found.
// - onAppInstallDialogRedirectTapped(): navigationService.redirectToAppInstallation(PaymentMethodName.MOBILE_PAY) after the
//   dialog is closed; PaymentNavigationService has the googlePlay event ("a store page the screen opens to install a payment
//   app") but no member that names the app's store page.
package net.quarotro.android.payments.paymentmethods.start

    private fun observeErrors() {
        viewModelScope.launch {
            errorRecorder.observeErrors()
                .filter { it is PaymentError.CreateProfileFailed || it is PaymentError.PayPalCreateProfileFailed }
                .collect {
                    showPaymentMethodNotAddedError(this@PaymentMethodsStartViewModel)
                }
        }
        viewModelScope.launch {
            errorRecorder.observeErrors()
                .filterIsInstance<PaymentError.VippsMobilePayRegisterAgreementFailed>()
                .filter { it.actionUrl == null }
                .collect {
                    showPaymentMethodNotAddedError(this@PaymentMethodsStartViewModel)
                }
        }
        viewModelScope.launch {
            errorRecorder.observeErrors()
                .filterIsInstance<PaymentError.VippsMobilePayRegisterAgreementFailed>()
                .filter { it.actionUrl != null }
                .collect {
                    paymentMethodErrorStateProvider.withoutDialogError(it)
                }
        }
    }

    private fun onAppInstallDialogRedirectTapped() {
        viewStateFlow.update { it.copy(showMobilePayDialog = false) }
        navigationService.redirectToAppInstallation(PaymentMethodName.MOBILE_PAY)
    }
