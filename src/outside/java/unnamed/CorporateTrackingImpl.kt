/*
 * Turns listener lifecycle calls into analytics events. A start records a subscription-link event.
 * An update maps the two flags to a subscription status and a user type, then records a
 * subscription event carrying the package name and id. A stop goes through CorporateTracking.track
 * instead of the analytics recorder.
 */
package unnamed

import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking

class CorporateTrackingImpl(val recorder: CorporateEventRecorder) : PlugListListener {
    override fun onStart() {
        recorder.analyticsRecorder.track(CorporateSubscriptionLinkEvent())
    }

    override fun onUpdate(
        from: String,
        packageName: String,
        id: Long,
        isActive: Boolean,
        isAdmin: Boolean,
    ) {
        // The flags are mapped in two steps: first to CorporateTracking enums, then to the event's
        // own enums. For example, isActive=true and isAdmin=false yields Active and Employee.
        val subscriptionStatus =
            when (isActive) {
                true -> CorporateTracking.SubscriptionStatus.Active
                false -> CorporateTracking.SubscriptionStatus.Inactive
            }
        val userType =
            when (isAdmin) {
                true -> CorporateTracking.UserType.Admin
                false -> CorporateTracking.UserType.Employee
            }
        val subscription =
            when (subscriptionStatus) {
                CorporateTracking.SubscriptionStatus.Active -> CorporateSubscriptionEvent.Subscription.Active
                CorporateTracking.SubscriptionStatus.Inactive -> CorporateSubscriptionEvent.Subscription.Inactive
            }
        val user =
            when (userType) {
                CorporateTracking.UserType.Admin -> CorporateSubscriptionEvent.UserType.Admin
                CorporateTracking.UserType.Employee -> CorporateSubscriptionEvent.UserType.Employee
            }
        // The id is sent as decimal text, so 42L becomes "42".
        recorder.analyticsRecorder.track(
            CorporateSubscriptionEvent(packageName, id.toString(), subscription, user),
        )
    }

    override fun onStop() {
        CorporateTracking.track(recorder, CorporateTracking.Event.Stopped)
    }
}
