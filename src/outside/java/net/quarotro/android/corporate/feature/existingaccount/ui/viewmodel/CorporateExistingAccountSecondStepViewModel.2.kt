// Piece of net/quarotro/android/corporate/feature/existingaccount/ui/viewmodel/CorporateExistingAccountSecondStepViewModel.kt
// (src/main/java); not compiled. The lines whose names are declared nowhere, cut from the file in its order.
//
// WAITS FOR: SecondStepWatcher (the compiled lambda the view model hands to awaitCancellation; its body is not in the
// tree). The view model's init, after state:
    init {

        // The watcher is bound to viewModelScope and runs until that scope is cancelled when the
        // view model is cleared.
        viewModelScope.awaitCancellation(
            SecondStepWatcher(this),
        )
    }

// WAITS FOR: a form error tracking member (CorporateTracking declares no trackFormError). In submitForm's failure
// branch, after flowStepper:
                        CorporateTracking.trackFormError(tracking, CorporateTracking.FormError.ServerError)
