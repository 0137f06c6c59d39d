package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import unnamed.DismissHandler

// --- RegistrationFormCallbacks, after textChangeCallback
// WAITS FOR: DismissHandler (src/outside/java/unnamed: its viewModel.analytics, screenName and formState.current() and
// CorporateTrackingMapper are declared nowhere).
    /**
     * Dismissal goes through DismissHandler, which holds both the viewModel and the caller's
     * handler.
     */
    val dismissHandler: DismissHandler = DismissHandler(viewModel, dismissHandler)
