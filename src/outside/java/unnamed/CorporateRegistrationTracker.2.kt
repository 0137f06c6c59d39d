// Piece of unnamed/CorporateRegistrationTracker.kt (src/main/java); not compiled.
// The tracker in src/main is the reuse B2C payment method page's tracker (the page's view model's
// MessageDisplay: the first commit's IntroDialogTracking); these lines wait, verbatim. WAITS FOR: CorporateTracking's
// track(Event) (the corporate tracker's events, which many callers wait for; declared nowhere) and CorporateRegFlowEvent
// with its CorporateRegFlowVersion (declared nowhere; its event name is not in the tree).

// --- showDialog(navigationSource, paymentMethodType), its first line
        tracking.track(CorporateTracking.Event.DialogShown)

// --- the whole of dismiss()
    /**
     * Records only the registration flow event; no payment event is sent on dismissal.
     */
    override fun dismiss() {
        val source = dataProvider.source()
        // Same mapping as in showMessage, but it builds the CorporateRegFlowEvent version enum.
        val b2bRegFlowVersion = when (
            registrationFlowVariantOf(
                b2bSimpl = featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        ) {
            is CorporateTracking.RegistrationFlowVariant.Simplified -> CorporateRegFlowEvent.CorporateRegFlowVersion.SimplB2bRegFlow
            else -> CorporateRegFlowEvent.CorporateRegFlowVersion.UnknownRegFlow
        }
        tracking.analyticsRecorder.track(
            CorporateRegFlowEvent(source = source, corporateRegFlow = b2bRegFlowVersion)
        )
    }
