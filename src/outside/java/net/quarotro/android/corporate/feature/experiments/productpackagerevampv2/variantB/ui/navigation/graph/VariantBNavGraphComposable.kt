/*
 * Builds the variant B destination for one back-stack entry: it resolves the view model owner,
 * creates the view model through a Hilt factory, collects its state, starts three effects and
 * renders the screen. Each effect lambda is kept in the composer's remembered slots and rebuilt
 * only when a value it captures changes. The effects themselves are keyed separately: the first on
 * Unit, the other two on the current screen state value. The saved state from SaveableValues is
 * passed only to the second effect, while all three effects and the screen share one view model.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

import androidx.navigation.NavBackStackEntry
import unnamed.ComposableDestinationScope
import unnamed.ComposeViewModels
import unnamed.CorporateProductScreenState
import unnamed.DefaultStateProvider
import androidx.compose.runtime.MutableState
import unnamed.NavGraphOwners
import unnamed.SaveableValues

class VariantBNavGraphComposable(
    val onBack: Function0<*>,
    val onRetry: Function0<*>,
    val onClose: Function0<*>,
    val onProductSelected: Function1<*, *>,
    val onAddressChanged: Function1<*, *>,
    val onPaymentSelected: Function4<*, *, *, *, *>,
    val onCheckout: Function6<*, *, *, *, *, *, *>,
) : Function4<ComposableDestinationScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: ComposableDestinationScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Without an owner no view model can be hosted, so the composable throws here instead of
        // going on.
        val parentEntry = NavGraphOwners.currentViewModelOwner(scope, "\$this\$composable", entry, "entry", composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = unnamed.ComposeCalls.createHiltViewModelFactory(parentEntry, composer)
        // Owners without a default factory give no extras, so CreationExtras.Empty is passed
        // instead.
        val defaultViewModelCreationExtras =
            if (parentEntry is HasDefaultViewModelProviderFactory) parentEntry.defaultViewModelCreationExtras
            else CreationExtras.Empty
        // The result is cast to the variant B view model; any other type coming back would make
        // the cast throw.
        val productPackageVM = ComposeViewModels.obtain(
            CorporateProductPackageRevampV2VariantBViewModel::class,
            parentEntry,
            factory,
            defaultViewModelCreationExtras,
            composer,
        ) as CorporateProductPackageRevampV2VariantBViewModel
        val uiState = unnamed.ComposeCalls.collectAsStateWithLifecycle(productPackageVM.state, composer)
        val empty = Composer.Empty

        // Runs once for this entry.
        val onProductSelected = this.onProductSelected
        // The checks are joined with `or`, not `||`, so every check runs on every pass and the
        // composer reads its slots in the same order each time; a short-circuit would skip later
        // reads and shift them.
        val launchChanged = composer.changed(onProductSelected) or
            composer.changedInstance(entry) or
            composer.changedInstance(productPackageVM)
        var launchEffect = composer.rememberedValue()
        // A stored lambda is reused unless a captured value changed or nothing has been stored
        // yet.
        if (launchChanged || launchEffect === empty) {
            launchEffect = `CorporateProductPackageRevampV2VariantBNavGraphKt$productPackageRevampV2VariantBNavGraph$1$1$1`(
                onProductSelected,
                entry,
                productPackageVM,
                null,
            )
            composer.updateRememberedValue(launchEffect)
        }
        // The key passed is Unit, which is the same on every pass.
        unnamed.ComposeCalls.LaunchedEffect(Unit, launchEffect as Function2<*, *, *>, composer, 0)

        val emptyArray = arrayOfNulls<Any>(0)
        var initializer = composer.rememberedValue()
        if (initializer === empty) {
            // The initializer is created only on the first pass and reused after that, so
            // SaveableValues always receives the same function object.
            initializer = DefaultStateProvider(0)
            composer.updateRememberedValue(initializer)
        }
        // The empty input array gives no keys that could differ between passes.
        val savedState = SaveableValues.remember(emptyArray, initializer as Function0<*>, composer, 48) as MutableState<*>

        // Restarts whenever the screen state changes.
        val screenState = uiState.value as CorporateProductScreenState
        // These checks compare the State holder and the view model, not the screen state value, so
        // a new value with the same holders keeps the stored lambda while the effect key below
        // still changes.
        val stateChanged = composer.changed(savedState) or
            composer.changed(uiState) or
            composer.changedInstance(productPackageVM)
        var stateEffect = composer.rememberedValue()
        if (stateChanged || stateEffect === empty) {
            stateEffect = `CorporateProductPackageRevampV2VariantBNavGraphKt$productPackageRevampV2VariantBNavGraph$1$2$1`(
                productPackageVM,
                savedState,
                uiState,
                null,
            )
            composer.updateRememberedValue(stateEffect)
        }
        unnamed.ComposeCalls.LaunchedEffect(screenState, stateEffect as Function2<*, *, *>, composer, 0)

        // Read from uiState again rather than reusing screenState; within one pass both come from
        // the same State.
        val navigationState = uiState.value as CorporateProductScreenState
        val onCheckout = this.onCheckout
        val onBack = this.onBack
        val onRetry = this.onRetry
        val onClose = this.onClose
        val onAddressChanged = this.onAddressChanged
        val onPaymentSelected = this.onPaymentSelected
        // Eight checks, joined with `or` for the same slot-order reason as above; a change in any
        // callback, the holder or the view model instance remakes the navigation lambda.
        val navigationChanged = composer.changed(uiState) or
            composer.changed(onCheckout) or
            composer.changed(onBack) or
            composer.changed(onRetry) or
            composer.changed(onClose) or
            composer.changed(onAddressChanged) or
            composer.changed(onPaymentSelected) or
            composer.changedInstance(productPackageVM)
        var navigationEffect = composer.rememberedValue()
        if (navigationChanged || navigationEffect === empty) {
            val effect = `CorporateProductPackageRevampV2VariantBNavGraphKt$productPackageRevampV2VariantBNavGraph$1$3$1`(
                onCheckout,
                onBack,
                onRetry,
                onClose,
                onAddressChanged,
                onPaymentSelected,
                productPackageVM,
                uiState,
                null,
            )
            composer.updateRememberedValue(effect)
            navigationEffect = effect
        }
        // Keyed on the state value read above, like the second effect.
        unnamed.ComposeCalls.LaunchedEffect(navigationState, navigationEffect as Function2<*, *, *>, composer, 0)

        ProductPackageRevampV2VariantBScreen.screen(
            uiState.value as CorporateProductScreenState,
            productPackageVM,
            null,
            composer,
            0,
        )
    }
}
