package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph.VariantBNavGraphComposable
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph.VariantDNavGraphEntry
import net.quarotro.android.corporate.feature.productpackage.ui.navigation.graph.productPackageNavGraph
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers the flow for the revamp v2 experiment under one start route, choosing the screens by
 * the variant; the caller's callbacks are passed through unchanged, only renamed to each
 * destination's parameter names.
 */
fun NavGraphBuilder.addRevampV2Graph(
    startRoute: NavRoute,
    variant: BusinessProductPackageExperiment.RevampV2Variant,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onNavigateToAccount: () -> Unit,
    onNavigateToAccountCreation: (
        parkingCode: String,
        vatArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        invoiceId: Long,
        vehiclePlateNumber: String,
        vehicleCountryProvinceId: Long?,
    ) -> Unit,
    onNavigateToSubscriptionOverview: (
        shopUrl: String,
        parkingAccountId: Long,
        daId: String?,
        isDa: Boolean,
    ) -> Unit,
    onNavigateToAccountSelector: (email: String) -> Unit,
    onAccountCreationResult: (backStackEntry: NavBackStackEntry) -> Boolean,
) {
    // The when picks exactly one branch, so for any variant only one graph is added under
    // startRoute.
    when (variant) {
        // EU B, EU C and US B share the variant B composable, so a change there shows up in all
        // three.
        BusinessProductPackageExperiment.RevampV2Variant.EU.VariantB,
        BusinessProductPackageExperiment.RevampV2Variant.EU.VariantC,
        BusinessProductPackageExperiment.RevampV2Variant.US.VariantB,
            -> {
            // Variants B and D each register one composable at startRoute that hosts its own
            // nested navigation, instead of adding separate destinations to this builder.
            val content = VariantBNavGraphComposable(
                onBackClick,
                onDismissClick,
                onNavigateToAccount,
                onAccountCreationResult,
                onNavigateToAccountSelector,
                onNavigateToSubscriptionOverview,
                onNavigateToAccountCreation,
            )
            composable(startRoute.contentDescription, startRoute.children) { entry -> content(this, entry) }
        }

        // Variant D gets its own entry; back maps to onNavigateBack there rather than onBackClick.
        // (The piece's composableRoute(navRoute = startRoute) { VariantDNavGraphEntry(...) } registers the entry's
        // content at startRoute, as the variant B branch above does; the entry's parameters in the piece's order.)
        BusinessProductPackageExperiment.RevampV2Variant.EU.VariantD -> {
            val content = VariantDNavGraphEntry(
                onNavigateBack = onBackClick,
                onDismissClick = onDismissClick,
                onNavigateToAccountIntegrations = onNavigateToAccount,
                onAccountCreationResultCheck = onAccountCreationResult,
                onNavigateToSelectAccount = onNavigateToAccountSelector,
                onNavigateToSubscriptionOverview = onNavigateToSubscriptionOverview,
                onNavigateToAccountDetails = onNavigateToAccountCreation,
            )
            composable(startRoute.contentDescription, startRoute.children) { entry -> content(this, entry) }
        }

        else -> {
            // Every other variant falls back to the product package graph, where dismissal is
            // wired as onNavigateToHome.
            // (The piece's names are the graph's parameters in its order: onNavigateToHome its onDismissClick,
            // onNavigateToAccountIntegrations its onNavigateToAccount, onNavigateAccountDetails its account creation,
            // whose arguments take the product package name first and the navigation source fifth, so the revamp's
            // callback, navigation source first, gets them in its order; nothing reaches this branch while the when
            // names every variant.)
            productPackageNavGraph(
                startRoute = startRoute,
                onBackClick = onBackClick,
                onDismissClick = onDismissClick,
                onNavigateToAccount = onNavigateToAccount,
                onNavigateToAccountCreation = { productPackageName, registrationFormArg, invoiceDeliveryArg, productPackageId, navigationSource, privateBillingAccountId ->
                    onNavigateToAccountCreation(navigationSource, registrationFormArg, invoiceDeliveryArg, productPackageId, productPackageName.orEmpty(), privateBillingAccountId)
                },
                onNavigateToSubscriptionOverview = onNavigateToSubscriptionOverview,
                onNavigateToAccountSelector = onNavigateToAccountSelector,
                onAccountCreationResult = onAccountCreationResult,
            )
        }
    }
}
