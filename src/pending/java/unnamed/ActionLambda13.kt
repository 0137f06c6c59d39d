package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.login.SmsVerifiedActivity
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

/**
 * One function object whose behaviour is picked by kind: 0 registers a route, 1 switches the
 * screen to its verified state, anything else opens checkout.
 */
class ActionLambda13(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a BottomSheetContractImpl target and a NavGraphBuilder argument;
                // other types throw ClassCastException.
                val contract = target as BottomSheetContract
                val builder = p1 as NavGraphBuilder
                val route: NavRouteImpl = (contract as BottomSheetContractImpl).graph().listRoute
                builder.composable(route) {
                    ActiveSessionsScreen(contract)
                }
            }

            1 -> {
                val handler = target as SessionHandler
                val verified = p1 as Boolean?
                val activity: SmsVerifiedActivity = handler.activity
                activity.window.setBackgroundDrawable(null)
                // 0 is View.VISIBLE and 8 is View.GONE.
                activity.bindings.verifiedTitle.visibility = 0
                activity.bindings.enterCodeTitle.visibility = 8
                activity.bindings.enterCodeHint.visibility = 8
                val codeFragment = activity.codeFragment
                // Either fragment may be absent or have no view yet; those are simply skipped.
                if (codeFragment != null) {
                    val view = codeFragment.contentView
                    if (view != null) view.visibility = 8
                }
                val confirmNumberFragment = activity.confirmNumberFragment
                if (confirmNumberFragment != null) {
                    val view = confirmNumberFragment.contentView
                    if (view != null) view.visibility = 0
                }
                activity.bindings.verifiedMessage.visibility = 0
                activity.bindings.verifyButton.visibility = 8
                // The verify button is disabled as well as hidden so it cannot fire again.
                activity.bindings.verifyButton.isEnabled = false
                activity.bindings.continueButton.visibility = 0
                activity.bindings.continueButton.isEnabled = true
                activity.bindings.progressBar.visibility = 8
                KeyboardUtils.hideKeyboard(activity)
            }

            else -> {
                (target as SubscriptionsNavigation).openPackageCheckout(p1 as Long?, "Registration upsell")
            }
        }
    }
}
