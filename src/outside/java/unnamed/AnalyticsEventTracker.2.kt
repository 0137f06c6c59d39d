// Piece of unnamed/AnalyticsEventTracker.kt (in src/main); not compiled. These branches of
// onEventTracked wait for their event classes, declared nowhere (no caller tracks them):
// - B2BContactRequestSentEvent: after the SubscriptionCancellationSucceededEvent branch,
//   before LoginSucceededEvent;
// - PhoneNumberEnteredEvent: the last branch, after PaymentMethodSwitchEvent.
// Put each line back into its place when its name is written, then delete this file.

        } else if (event is B2BContactRequestSentEvent) {
            trackB2BContactRequestEvent()

        } else if (event is PhoneNumberEnteredEvent) {
            logEventType(AnalyticsEvent6.PhoneNumberEntered)
        }
