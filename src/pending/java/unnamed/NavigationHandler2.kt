package unnamed

import android.net.Uri
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import androidx.navigation.NavController
import net.quarotro.android.navigation.navigateTo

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
     * The deleted flag is passed on as the success-toast flag, so the toast only shows when a
     * deletion happened.
     */
    override fun onChanged(deleted: Boolean) {
        navController.navigateTo(
            BpRoutes.accountsPager(navigationRoutes.accountsPager, isShowSucceedDeleteAccountToast = deleted),
        )
    }

    override fun isEmailEditable(): Boolean = navController.isEditable()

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
     * Back goes forward to the ossLicenses route built with argument 2, not to a pop of the back
     * stack.
     */
    override fun goBack() = navController.navigateTo(navigationRoutes.ossLicenses.buildRoute(RouteArgsLambda(2)))

    override fun setDefaultEmail(emailId: Long) {
        navController.navigateTo(
            BpRoutes.editPersonalAccountDetails(navigationRoutes.editPersonalAccountDetails, emailId),
        )
    }

    override fun verifyEmail(emailId: Long) {
        navController.navigateTo(
            BpRoutes.businessDetailsScreen(navigationRoutes.businessDetailsScreen, emailId),
        )
    }
}
