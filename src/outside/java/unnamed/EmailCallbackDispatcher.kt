/*
 * Chooses a callback by kind: 0 hands an AddEditEmailResult to the account email manager, 1 hides
 * the keyboard for the login presenter's view, and any other kind builds a Braze email
 * subscription step from the subscription type and the user.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

class EmailCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, target must also be AddEditEmailCallbacks, or the cast throws.
                val manager = target as AccountEmailManager
                val addEditEmailResult = value as AddEditEmailResult
                (manager as AddEditEmailCallbacks).handleResult(addEditEmailResult)
                return Unit
            }
            1 -> {
                val presenter = target as LoginPresenter
                KeyboardUtils.hideKeyboard(presenter.view)
                return Unit
            }
            else -> return SetEmailSubscriptionStep.a(target as NotificationSubscriptionType, value as BrazeUser)
        }
    }
}
