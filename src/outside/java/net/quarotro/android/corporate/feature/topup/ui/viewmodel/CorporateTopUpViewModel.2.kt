// Piece of CorporateTopUpViewModel.kt (same package; not compiled): its settings' tracking line, verbatim, at the place
// its comment marks. WAITS FOR: CorporateEventRecorder.trackBillingSettingsLoaded() (declared nowhere, and no event
// class records the billing settings loaded). (Its error lines, tracking.trackErrorShown(CorporateTracking.Event.ErrorShown),
// stand in the .kt: CorporateEventRecorder.trackErrorShown records the generic error seen on the top-up page.)

// In setup(), when the settings carry their top-up details, before the state's update:
                        tracking.trackBillingSettingsLoaded()
