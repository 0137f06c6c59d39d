package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.navigation.NavRoute
import unnamed.CorporateOrganizationQueryArgsResult

/**
 * Adds the corporate registration form at [route] (the registration flow's start). The form's destination
 * (RegistrationFormNavGraphContent) reads the organisation query's result when it opens, answers the view
 * model's screen events and goes forward where the form's navigation event says; the read-more and
 * organisation search actions are the screen's.
 * (Written from its one call, CorporateRegistrationFlowNavGraphBuilder, and the destination's handlers: the
 * compiled class CorporateRegistrationFormNavGraphKt that the form's lambdas name.)
 */
fun NavGraphBuilder.registrationFormNavGraph(
    route: NavRoute,
    navigateToCorporateInfoScreen: () -> Unit,
    navigateToOrganizationQueryScreen: (String) -> Unit,
    navigateToNextStep: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    navigateToExistingAccountScreen: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    navigateToInvoiceDeliveryScreen: (String, CorporateRegistrationFormArgProvider.Companion.ArgModel) -> Unit,
    navigateToThankYouScreen: (String) -> Unit,
    navigateToCorporateAccount: () -> Unit,
    navigateToSubscriptionOverview: (String, Long, String?, Boolean) -> Unit,
    navigateToAccountSelector: (String) -> Unit,
    getOrganizationQueryResult: (NavBackStackEntry) -> CorporateOrganizationQueryArgsResult,
    onBackClick: () -> Unit,
) {
    val content = RegistrationFormNavGraphContent(
        onFieldChanged = getOrganizationQueryResult,
        onBackClick = onBackClick,
        onAction = navigateToExistingAccountScreen,
        onDismiss = navigateToCorporateAccount,
        onValidationChanged = navigateToSubscriptionOverview,
        onOrganizationChanged = navigateToAccountSelector,
        onCtaClick = navigateToNextStep,
        onSheetAction = navigateToInvoiceDeliveryScreen,
        onEventSent = navigateToThankYouScreen,
        onOpenUrl = navigateToOrganizationQueryScreen,
        onSheetDismiss = navigateToCorporateInfoScreen,
    )
    composable(route.contentDescription, route.children) { entry -> content(this, entry) }
}
