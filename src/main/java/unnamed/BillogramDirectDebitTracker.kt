package unnamed

/**
 * The direct debit page's analytics (written from BillogramDirectDebitViewModel's calls and the page's compiled
 * lambdas, which track through [analytics]): the confirmation tap is the billogram variant of DirectDebitStep1Event,
 * a failed registration the billogram kind of AnalyticsEvent7 ("billogram-direct-debit-verification-failed"). The tree
 * holds no event for the page being seen or the verification starting: those two send nothing.
 */
class BillogramDirectDebitTracker(val analytics: DelegatingTracker) {
    fun trackScreenSeenEvent(hasContactUsLink: Boolean) {
    }

    fun trackCtaButtonTapEvent() {
        analytics.track(DirectDebitStep1Event(1))
    }

    fun trackRegistrationFailedEvent() {
        analytics.track(AnalyticsEvent7(1))
    }

    fun trackVerificationStartedEvent() {
    }
}
