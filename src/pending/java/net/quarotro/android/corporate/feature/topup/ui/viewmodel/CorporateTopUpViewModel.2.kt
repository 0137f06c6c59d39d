// Piece of CorporateTopUpViewModel.kt (same package; not compiled): its tracking lines, verbatim, each at the place its
// comment marks. WAITS FOR: CorporateEventRecorder.trackErrorShown(CorporateTracking.Event) and
// trackBillingSettingsLoaded() (declared nowhere, and no event class records an error shown or the billing settings
// loaded).
import net.quarotro.android.corporate.tracking.CorporateTracking

// In showGenericError(), first, and in showUnknownAccountError(...), before errorRecorder.logException:
        tracking.trackErrorShown(CorporateTracking.Event.ErrorShown)

// In setup(), when the settings carry their top-up details, before the state's update:
                        tracking.trackBillingSettingsLoaded()
