package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph.VariantBNavGraphComposable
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

        // (Variant D's own entry and the fallback to the regular product package graph wait in
        // ProductPackageRevampRoutes.2.kt; the registration flow's builder does not pass EU.VariantD here until then.)
        BusinessProductPackageExperiment.RevampV2Variant.EU.VariantD -> Unit
    }
}
