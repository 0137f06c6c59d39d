/*
 * Forwards each tracked event to the LaunchDarkly client as a custom event, passing only the
 * event's name.
 */
package unnamed

import com.launchdarkly.sdk.android.LDClientInterface

class LdAnalyticsTracker(
    val ldClientInterface: LDClientInterface,
) : StaticPropertyListener {

    override fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties,
    ) {
        ldClientInterface.track(event.name)
    }
}
