/*
 * Builds and remembers the corporate navigator for one composition, wiring it to the given
 * NavHostController, two Hilt view models and a second nav controller taken from the application's
 * Hilt graph. Back-stack callbacks act on navController, while payment-method results come in
 * through addPaymentMethodsNavController. The result handler reads state kept on the remembered
 * navigator, so a form stored when the corporate US-market flow started is what lets a later
 * result continue that flow.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BusinessProductPackageRepository
import unnamed.CorporateMoPNavigationViewModel
import unnamed.CorporateNavigatorImpl
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraph.Companion.findStartDestination
import dagger.hilt.EntryPoints
import unnamed.NavControllerHost
import unnamed.PaymentDeviceSource
import unnamed.ResultRoutes

/**
 * Callers supply the three exits that leave the corporate graph; they are captured once when the
 * navigator is built and are not remember keys.
 */
@Composable
public fun rememberCorporateNavigation(
    navController: NavHostController,
    onNavigateToAccountBusiness: () -> Unit,
    onNavigateToBusinessPaymentSettingsSingleMopScreen: (navigationSource: String, billingAccountId: Long) -> Unit,
    onNavigateToBusinessPaymentSettingsMultipleMopScreen: (navigationSource: String, billingAccountId: Long) -> Unit,
): CorporateNavigatorImpl {
    // Both view models are scoped to the current ViewModelStoreOwner, so recompositions get the
    // same instances and the navigator below is not rebuilt.
    val repository = hiltViewModel<BusinessProductPackageRepository>()
    val corporateMoPNavigationViewModel = hiltViewModel<CorporateMoPNavigationViewModel>()
    // The application context keys the lookup, so the entry point is read from the
    // application-level component once while this stays composed.
    val context = LocalContext.current.applicationContext
    val addPaymentMethodsNavController = remember(context) {
        EntryPoints.get(context, NavControllerHost::class.java).getNavController()
    }

    // Rebuilt only when navController or repository changes; a new lambda passed for an exit
    // callback is ignored until then.
    val corporateNavigation = remember(navController, repository) {
        // navigateToAndCleanBack pops up to the graph's start destination, not inclusive, before
        // navigating, so the stack becomes start then route; the simplified-variant check reads
        // repository.isEnabled on every call rather than once.
        CorporateNavigatorImpl(
            navigateToAccount = onNavigateToAccountBusiness,
            navigateToBusinessPaymentSettingsSingleMopScreen = onNavigateToBusinessPaymentSettingsSingleMopScreen,
            navigateToBusinessPaymentSettingsMultipleMopScreen = onNavigateToBusinessPaymentSettingsMultipleMopScreen,
            dismissFlowOverrideStartRoute = { startRoute -> navController.popBackStack(startRoute, inclusive = true) },
            // The flow may start at any of its entry routes, so closing it returns to the start of
            // the graph rather than to one corporate route.
            dismissFlow = { navController.popBackStack(navController.graph.findStartDestination().id, inclusive = false) },
            dismissPage = { navController.popBackStack() },
            dismissPageWithResult = { result ->
                // Pop first, then write the result, so it reaches the screen now on top.
                navController.popBackStack()
                navController.currentBackStackEntry?.savedStateHandle?.set(ResultRoutes.resultArgument.name, result)
            },
            isPMUSMarketRealm = repository.marketCountryProvider::isLoggedIn,
            shouldNavigateToRegistrationSimplifiedVariant = { repository.isEnabled },
            shouldNavigateToProductPackageVariant = PackageExperimentReference(repository),
            router = repository,
            navigationAfterMoPRouter = corporateMoPNavigationViewModel,
            navigateTo = { route -> navController.navigate(route) },
            navigateToAndCleanBack = { route ->
                navController.navigate(route) { popUpTo(navController.graph.findStartDestination().id) }
            },
            addPaymentMethodsNavController = addPaymentMethodsNavController,
        )
    }

    // The handler runs against the remembered navigator, so it sees the registration form as it is
    // when the result arrives.
    addPaymentMethodsNavController.registerResultHandler { state, resultKey ->
        // Only results of the corporate US-market flow are handled; its key carries the navigation
        // source, and the form stored when that flow started.
        val registrationFormArg = corporateNavigation.registrationFormArg
        // Both must hold: a result with another key, or arriving before a form is stored, is
        // dropped.
        if (resultKey.id == "corporate_paymentMethods_resultKey" && registrationFormArg != null) {
            // A null extra becomes an empty navigation source; the device is always reported as
            // newly added, with its flag taken from the result state.
            corporateNavigation.navigateAfterMoP(
                parkingUserId = state.parkingUserId,
                paymentDevice = PaymentDeviceSource.New(state.isMoPAdded),
                navigationSource = resultKey.extra.orEmpty(),
                invoiceDeliveryArg = corporateNavigation.invoiceDeliveryArg,
                registrationFormArg = registrationFormArg,
            )
        }
    }

    // The same instance is returned on each recomposition until a remember key changes.
    return corporateNavigation
}
