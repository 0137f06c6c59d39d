package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.CorporateProductPackageRevampV2VariantBScreen
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

/**
 * Destination body for the variant B screen, written as Kotlin from its compiled form (VariantBNavGraphComposable.kt
 * in src/outside, whose three effect lambdas CorporateProductPackageRevampV2VariantBNavGraphKt's
 * productPackageRevampV2VariantBNavGraph$1$1$1, $1$2$1 and $1$3$1 are the bodies redirectToVariantBCheckoutIfMatched,
 * expandFormOnFilledName and handleVariantBNavigation): it wires one view model to the screen, once per entry checks
 * whether the account creation came back failed ([onProductSelected]), tracks the form's expansion once the package is
 * shown (a saved flag) and hands each navigation event to the outer callbacks, in the compiled order: the account
 * creation ([onCheckout]), the page's dismissal ([onBack]), the flow's ([onRetry]), the corporate account ([onClose]),
 * the account selector ([onAddressChanged]) and the subscription overview ([onPaymentSelected]).
 */
class VariantBNavGraphComposable(
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val onProductSelected: (NavBackStackEntry) -> Boolean,
    val onAddressChanged: (String) -> Unit,
    val onPaymentSelected: (String, Long, String?, Boolean) -> Unit,
    val onCheckout: (
        String,
        CorporateRegistrationFormArgProvider.Companion.ArgModel,
        CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        Long,
        String,
        Long?,
    ) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val productPackageVM: CorporateProductPackageRevampV2VariantBViewModel = hiltViewModel()
        val uiState = productPackageVM.state.collectAsStateWithLifecycle()

        // Runs once for this entry.
        LaunchedEffect(Unit) {
            entry.redirectToVariantBCheckoutIfMatched(onProductSelected, productPackageVM)
        }

        // The flag is kept in saved state, so the form expansion is tracked once.
        val savedState = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(uiState.value) {
            expandFormOnFilledName(productPackageVM, savedState, uiState)
        }

        LaunchedEffect(uiState.value) {
            handleVariantBNavigation(
                onCheckout,
                onBack,
                onRetry,
                onClose,
                onAddressChanged,
                onPaymentSelected,
                productPackageVM,
                uiState,
            )
        }

        CorporateProductPackageRevampV2VariantBScreen(uiState.value, productPackageVM)
    }
}
