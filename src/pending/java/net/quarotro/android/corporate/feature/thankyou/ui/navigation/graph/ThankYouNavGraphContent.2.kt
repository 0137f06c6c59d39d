// Piece of ThankYouNavGraphContent.kt (corporate5, wave 24; the first commit's compiled ThankYouNavGraphContent.java
// written as Kotlin): its confirmation-seen effect and the tracked dial action. WAITS FOR: ConfirmationSeenTracking.kt
// and PhoneNumberClickTracking.kt (pending: CorporateEventRecorder has no trackConfirmationSeen / trackCtaTapped, and
// BusinessConfigFlags no currentVariant). Until then the screen's dial action is the view model's dialer helper alone.

        // With no keys this initializer runs once per composition, so the remembered value
        // survives recomposition.
        val tracked = remember { mutableStateOf(false) }
        // Keyed on Unit, this effect starts once when the destination enters composition and is
        // not restarted by state changes.
        LaunchedEffect(Unit) { trackRegistrationOnce(viewModel, tracked) }

        // the screen's dial action (third argument of CorporateThankYouScreen):
        { number: String -> trackPhoneNumberClick(viewModel, number) }
