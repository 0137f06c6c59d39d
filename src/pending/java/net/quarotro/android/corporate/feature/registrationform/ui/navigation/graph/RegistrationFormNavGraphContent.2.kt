package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

// --- RegistrationFormNavGraphContent.invoke, after the forward event's handling
// WAITS FOR: CorporateRegistrationFormScreen (not in screen/registrationform/CorporateRegistrationFormScreenKt.kt, which does
// not compile yet), RegistrationFormCallbacks (the view model's focus members onTextFieldFocusConsume, onLastNameFocusRequest ...,
// onCtaClick, onDropOff are declared nowhere) and the view model's *TextField members (the holder's fields are
// formHolderDelegate.firstNameErrorFlow, lastNameErrorFlow, companyErrorFlow, submitEnabledFlow, emailErrorFlow).
        // The text fields come straight from the view model rather than from state, so typing is
        // not routed through the reduced screen state.
        CorporateRegistrationFormScreen(
            state = state,
            firstNameTextField = viewModel.firstNameTextField,
            lastNameTextField = viewModel.lastNameTextField,
            companyNameTextField = viewModel.organizationNameTextField,
            organisationNumberTextField = viewModel.organizationNumberTextField,
            emailTextField = viewModel.emailTextField,
            onSheetStateChanged = state.sheetState,
            registrationFormActions = RegistrationFormCallbacks(
                onValueChange = viewModel,
                onOpenUrl = onOpenUrl,
                onSheetDismiss = onSheetDismiss
            )
        )
