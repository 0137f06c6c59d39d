/*
 * A single callback class whose kind selects one of two actions. For kind 0, target is treated as
 * a NavController and the app navigates to the string route. For any other kind, target is treated
 * as LoginTracking and an event built from a LoginResponse is tracked.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import androidx.navigation.NavController

class DispatchLambda6(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when target or value does not match what
                // kind expects.
                val navController = target as NavController
                val route = value as String
                navController.navigate(route, NavOptionsLambda(1))
            }
            else -> {
                val tracking = target as LoginTracking
                val response = value as LoginResponse
                val tracker = tracking.tracker
                val event = TrackingEvent(604, null)
                event.put(PhoneNumberFormatter.format(response.status.username.toString()), "Phone Number")
                event.put(response.status.id, "ProfileId")
                // A missing ssoId is sent as an empty string instead of null.
                event.put(response.status.ssoId ?: "", "User ID")
                tracker.track(event)
            }
        }
    }
}
