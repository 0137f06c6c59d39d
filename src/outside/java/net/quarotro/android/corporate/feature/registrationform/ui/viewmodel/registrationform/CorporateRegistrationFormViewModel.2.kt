// Piece of net/quarotro/android/corporate/feature/registrationform/ui/viewmodel/registrationform/
// CorporateRegistrationFormViewModel.kt (src/main/java); not compiled. The lines whose
// names are declared nowhere and whose work the tree does not show, cut from the file in its order.
//
// WAITS FOR: launchSafely (net.quarotro.android.extensions; declared nowhere) and RegistrationFormStartupTask (the
// compiled lambda of the startup task, kind 0; its body is not in the tree). In init, after uiState is assigned:
        // The startup task runs through launchSafely in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launchSafely(RegistrationFormStartupTask(this, 0))

// WAITS FOR: a GenericErrorShown tracking member (CorporateTracking declares none; the product package view model
// calls the same tracking.track(CorporateTracking.Event.GenericErrorShown)). First line of showGenericError:
        CorporateTracking.trackEvent(tracking, CorporateTracking.Event.GenericErrorShown)
