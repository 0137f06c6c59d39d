package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.rememberErrorPageNavigation
import unnamed.OngoingParkingStarterProvider
import unnamed.OptionalFlowHolderProvider
import unnamed.PersistentStorageHolder
import unnamed.PopupRoutes
import unnamed.PriceRange
import unnamed.StartParkingViewModelProvider
import unnamed.TextProvider2
import unnamed.ViewModelFactoryProvider
import unnamed.ViewModelHelper3
import unnamed.createSuffixedRouteDefaults
import unnamed.provideViewModel
import androidx.navigation.NavController
import unnamed.rememberSwishPaymentNavigation

@Composable
fun rememberStartParkingNavigationImpl(
    navController: NavController,
    seedNode: TextProvider2
): StartParkingNavigationImpl {
    // Route names are rebuilt only when seedNode changes, suffixed with "StartParking" so they
    // differ from other flows built from the same seed.
    val nodes = remember(seedNode) {
        val defaults = seedNode.createSuffixedRouteDefaults("StartParking")
        PopupRoutes(defaults)
    }

    // Fails fast inside a composition with no ViewModelStoreOwner, since every view model below
    // depends on it.
    val viewModelContext = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModelFactory = ViewModelFactoryProvider.provideFactory(viewModelContext)
    // Owners without a default factory give no creation extras, so Empty is used.
    val extras = if (viewModelContext is HasDefaultViewModelProviderFactory) {
        viewModelContext.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    val localParkerDataStore =
        ViewModelHelper3.getViewModel<PersistentStorageHolder>(
            viewModelContext,
            viewModelFactory,
            extras
        ).storage

    val startedParkingIdDataStorage: PriceRange = provideViewModel()
    val requestDataStorage = OptionalFlowHolderProvider.provideHolder()

    val swishPaymentNavigation = rememberSwishPaymentNavigation(navController, nodes.startRoute)
    val errorPagerNavigation = rememberErrorPageNavigation(nodes.startRoute, navController)

    val ongoingParkingServiceHandler = OngoingParkingStarterProvider.rememberStarterHolder()
    val context = LocalContext.current

    // Keyed on nodes, navController and context only; the other dependencies are captured from the
    // first composition and are not refreshed if they change.
    val navigationImpl = remember(nodes, navController, context) {
        StartParkingNavigationImpl(
            nodes = nodes,
            errorPagerNavigation = errorPagerNavigation,
            swishPaymentNavigation = swishPaymentNavigation,
            requestDataStorage = requestDataStorage,
            localParkerDataStore = localParkerDataStore,
            ongoingParkingServiceHandler = ongoingParkingServiceHandler,
            startedParkingIdDataStorage = startedParkingIdDataStorage,
            commonViewModel = StartParkingViewModelProvider(nodes, navController),
            navigateTo = navController::navigateWithBuilder,
            popBackStackTo = navController::popBackStackTo,
            context = context
        )
    }

    return navigationImpl
}
