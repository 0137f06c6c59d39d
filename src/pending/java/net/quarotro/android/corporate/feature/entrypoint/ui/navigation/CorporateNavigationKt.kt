package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BusinessProductPackageRepository
import unnamed.CorporateMoPNavigationViewModel
import unnamed.CorporateNavigatorImpl
import androidx.navigation.NavHostController
import unnamed.NavControllerHost
import unnamed.currentContext
import unnamed.getEntryPoint

/**
 * Builds the corporate navigator once per navController and repository pair and wires its
 * after-payment-method hook into the shared add-payment-methods controller.
 */
@Composable
public fun rememberCorporateNavigation(
    navController: NavHostController,
    onNavigateToAccountBusiness: () -> Unit,
    onNavigateToBusinessPaymentSettingsSingleMopScreen: (Any?, Any?) -> Unit,
    onNavigateToBusinessPaymentSettingsMultipleMopScreen: (Any?, Any?) -> Unit,
): CorporateNavigatorImpl {
    val repository = hiltViewModel<BusinessProductPackageRepository>()
    val corporateMoPNavigationViewModel = hiltViewModel<CorporateMoPNavigationViewModel>()
    // This controller comes from a Hilt entry point rather than a view model, so it is not part of
    // the remember keys below.
    val addPaymentMethodsNavController = getEntryPoint(currentContext(), NavControllerHost::class.java).navController

    // Keyed only on navController and repository; new callback lambdas passed on later
    // recompositions are ignored until one of those keys changes.
    val corporateNavigation = remember(navController, repository) {
        CorporateNavigatorImpl(
            navigateToAccountBusinessScreen = { navController.navigateToAccountBusiness(onNavigateToAccountBusiness) },
            navigateToBusinessPaymentSettingsSingleMopScreen = onNavigateToBusinessPaymentSettingsSingleMopScreen,
            navigateToBusinessPaymentSettingsMultipleMopScreen = onNavigateToBusinessPaymentSettingsMultipleMopScreen,
            navigateToCorporate = { navController.navigateToCorporate() },
            navigateToCorporateInfoScreen = { navController.navigateToCorporateInfoScreen() },
            navigateToCorporateInfoScreenWithConfirmation = {
                navController.navigateToCorporateInfoScreen(
                    confirmationTitle = it.first,
                    confirmationDescription = it.second,
                )
            },
            navigateToBack = { navController.navigateToBack() },
            observeCorporateStatus = repository.observeCorporateStatus,
            shouldNavigateToRegistrationSimplified = repository::shouldNavigateToRegistrationSimplified,
            shouldNavigateToProductPackageVariant = repository::shouldNavigateToProductPackageVariant,
            businessProductPackageRepository = repository,
            corporateMoPNavigationViewModel = corporateMoPNavigationViewModel,
            navigateToAfterMop = { navigationStrategy, navigationFlow ->
                navController.navigateToAfterMop(navigationStrategy = navigationStrategy, navigationFlow = navigationFlow)
            },
            dismissFlow = { navController.navigateToBack() },
            addPaymentMethodsNavController = addPaymentMethodsNavController,
        )
    }

    // Runs on every recomposition, re-registering the hook so the add-payment-methods flow always
    // calls the currently remembered navigator.
    addPaymentMethodsNavController.setContent { navigationStrategy, navigationFlow ->
        corporateNavigation.navigateToAfterMop(navigationStrategy, navigationFlow)
    }

    return corporateNavigation
}
