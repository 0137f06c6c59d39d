/*
 * Each write tracks a corporate subscription account list seen event and ignores its argument.
 */
package unnamed

import net.quarotro.android.corporate.tracking.CorporateEventRecorder

class ScreenTracker(val tracking: CorporateEventRecorder) : MessageSink {
    override fun write(from: String) {
        tracking.eventTracker.track(CorporateSubscriptionAccountListSeenEvent())
    }
}
