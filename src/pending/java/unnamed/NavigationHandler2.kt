package unnamed

import android.net.Uri
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import androidx.navigation.NavController

/**
 * Implements the add/edit email controller by forwarding each request to a route on the shared nav
 * controller, to the email manager, or to the deep-link callback.
 */
class NavigationHandler2(
    private val navigationRoutes: NavRoutes4,
    private val navController: NavController,
    private val emailManager: AccountEmailManager,
    private val onDeepLinkCallback: (String) -> Any?,
) : AddEditEmailController, BooleanListener {

    override val navigationState: NavRoutes4
        get() = navigationRoutes

    /**
     * The deleted flag fills the account pager's one flag argument (selectBusinessPage, the flag
     * the account page reads from its entry).
     */
    override fun onChanged(deleted: Boolean) {
        navController.navigate(
            navigationRoutes.accountsPager.render(RouteFlagSetter(deleted)),
        )
    }

    override fun isEmailEditable(): Boolean = navController.popBackStack()

    override fun navigateToUri(deeplink: Uri) {
        onDeepLinkCallback(deeplink.toString())
    }

    override fun deleteEmail(emailId: Long) {
        // isNewlyAdded is always false here, because this path only deletes an email that already
        // exists.
        emailManager.navigateToAddEditEmail(parkingUserId = emailId, isReceiptsMode = false)
    }

    override val result: AddEditEmailResult?
        get() = emailManager.result

    /**
     * Back goes forward to the ossLicenses route (it takes no arguments), not to a pop of the back
     * stack.
     */
    override fun goBack() = navController.navigate(navigationRoutes.ossLicenses.renderDefault())

    override fun setDefaultEmail(emailId: Long) {
        navController.navigate(
            navigationRoutes.editPersonalAccountDetails.render { bindLong(SavedStateKeys.parkingUserIdKey, emailId) },
        )
    }

    override fun verifyEmail(emailId: Long) {
        navController.navigate(
            navigationRoutes.businessDetailsScreen.render { bindLong(SavedStateKeys.parkingUserIdKey, emailId) },
        )
    }
}
