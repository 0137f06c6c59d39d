/*
 * A single function object whose action depends on kind, and which casts constant and the argument
 * to the types that action needs. Kind 0 calls a stored no-argument function. Kind 1 stores a
 * selection range into a holder. Kind 2 publishes a login event. Kind 3 calls a two-argument
 * function with null as its second argument. Any other kind hands off to k.a. A constant of the
 * wrong type fails with ClassCastException.
 */
package unnamed

import com.braze.managers.k
import com.braze.models.IBrazeLocation
import net.quarotro.android.epclient.web.data.LoginResponse

public class SwitchLambda5(@JvmField public val constant: Any?, @JvmField public val kind: Int) : (Any?) -> Any? {
    public override fun invoke(arg0: Any?): Any? {
        when (this.kind) {
        0 -> {
             // The argument is only cast, never used, so a wrong argument type fails before the
             // stored function runs.
             arg0 as KeyboardActionReceiver
             (this.constant as () -> Any?)()
             return Unit
        }
        1 -> {
             (this.constant as ValueHolder<TextSelectionRange>).value = arg0 as TextSelectionRange
             return Unit
        }
        2 -> {
            val presenter = this.constant as LoginPresenter
            val loginResponse = arg0 as LoginResponse
            val eventBus = presenter.eventBus
            val styl = ParkingTypeEvent(604, null)
            styl.put(maskAllButLastFour(loginResponse.status.username.toString()), "Phone Number")
            styl.put(loginResponse.status.id, "ProfileId")
            // A null ssoId is sent as an empty string rather than left out.
            styl.put(loginResponse.status.ssoId ?: "", "User ID")

            eventBus.setStyle(styl)
            return Unit
        }
        3 -> {
            (this.constant as (Long, Any?) -> Any?)(arg0 as Long, null)
            return Unit
        }
        else -> {
            return k.a(this.constant as k, arg0 as IBrazeLocation)
        }
        }
    }
}
