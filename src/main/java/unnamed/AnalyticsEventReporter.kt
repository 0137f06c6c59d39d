/*
 * Turns attestation progress calls into analytics events and hands each one to the tracker: one
 * event when an endpoint starts and one when its result is evaluated.
 */
package unnamed

class AnalyticsEventReporter(
    private val analyticsRecorder: DelegatingTracker
) : EventReporter {

    override fun reportResult(endpoint: String, result: String, message: String, tokenIdentifier: String) {
        analyticsRecorder.track(
            AttestationResponseEvaluatedEvent(endpoint, result, message, tokenIdentifier)
        )
    }

    override fun reportEndpoint(endpoint: String) {
        analyticsRecorder.track(AttestationStartedEvent(endpoint))
    }
}
