package net.quarotro.android.addeditemail.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute
import unnamed.AddEditEmailCallbacks
import unnamed.EmailNavigationRoutes
import unnamed.createSuffixedRoute

/**
 * The add/edit email navigation for the flow under [parentRoute]; the same instance is passed to
 * addAddEditEmailDestination, which registers the screen under its routes.
 */
@Composable
fun rememberAddEditEmailNavigation(
    parentRoute: NavRoute,
    navController: NavController,
): AddEditEmailNavigation =
    remember(parentRoute, navController) {
        val start = parentRoute.createSuffixedRoute("EmailManagementStart")
        val addEditEmailScreen = start.createSuffixedRoute(
            "AddEditEmail",
            AddEditEmailNavigation.parkingUserIdKey,
            AddEditEmailNavigation.receiptsModeKey,
        )
        AddEditEmailNavigationImpl(EmailNavigationRoutes(start, addEditEmailScreen), navController)
    }

/**
 * Opens the add/edit email screen on [navController] and keeps the result it finishes with, for
 * the screen below to read.
 */
internal class AddEditEmailNavigationImpl(
    private val routes: EmailNavigationRoutes,
    private val navController: NavController,
) : AddEditEmailNavigation, AddEditEmailCallbacks {

    // Snapshot state: the screen below reads it while composing (PersonalAccountScreen's LaunchedEffect keyed on it), so a
    // result set while that screen stays composed reaches it.
    override var result: AddEditEmailResult? by mutableStateOf(null)
        private set

    override val uiState: EmailNavigationRoutes
        get() = routes

    override fun navigateToAddEditEmail(parkingUserId: Long, isReceiptsMode: Boolean) {
        navController.navigate(
            routes.addEditEmailScreen.render {
                bindLong(AddEditEmailNavigation.parkingUserIdKey, parkingUserId)
                bindBoolean(AddEditEmailNavigation.receiptsModeKey, isReceiptsMode)
            },
        )
    }

    override fun onBackClick() {
        navController.popBackStack()
    }

    override fun handleResult(result: AddEditEmailResult): Boolean {
        this.result = result
        return navController.popBackStack()
    }
}
