// Piece of ActionLambda15.kt: kind 1's tracking line (before the text is forwarded). It waits for
// PaymentSettingsViewModel's eventTracker (the view model stands in src/main without one) and PaymentSettingsEvent
// (declared nowhere); kind 0
// (the parking summary's back: home or one screen up) needs neither.

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel

// In invoke, kind 1 (else branch), after `text as String`:
                (owner as PaymentSettingsViewModel).eventTracker.track(PaymentSettingsEvent())
