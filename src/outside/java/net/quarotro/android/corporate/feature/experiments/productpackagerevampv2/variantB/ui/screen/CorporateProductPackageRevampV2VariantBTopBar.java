/*
 * Draws the top bar for the variant B product package screen as a composable content lambda. It
 * shows a localized title in dynamic mode, a back button whose visibility comes from the screen
 * state, and a trailing close icon. Both click handlers are references bound to the held view
 * model. They are cached in the composer and rebuilt only when the view model instance changes or
 * no value is stored yet, so recompositions reuse the same callback objects. When the composer
 * allows skipping, nothing is drawn and the group is skipped.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel;
import net.quarotro.rally.components.TopBarMode;

import unnamed.AccountIconResources;
import unnamed.CacheHolder3;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.CorporateProductScreenState;
import unnamed.StringIds;
import unnamed.StringResource;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;
import unnamed.VariantBNavigator;

public final class CorporateProductPackageRevampV2VariantBTopBar implements Function2 {
    /**
     * Set once at construction; every run of invoke reads these three values, so the bar always
     * reflects the scroll behavior, state and view model it was built with.
     */
    public final TopAppBarScrollBehavior $scaffoldState;
    public final CorporateProductScreenState $screenState;
    public final CorporateProductPackageRevampV2VariantBViewModel $viewModel;

    public CorporateProductPackageRevampV2VariantBTopBar(TopAppBarScrollBehavior collapsingTopBarState, CorporateProductScreenState corporateProductScreenState, CorporateProductPackageRevampV2VariantBViewModel corporateProductPackageRevampV2VariantBViewModel) {
        this.$scaffoldState = collapsingTopBarState;
        this.$screenState = corporateProductScreenState;
        this.$viewModel = corporateProductPackageRevampV2VariantBViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The first argument is false only when the low two bits of changed equal 2; for example
        // changed = 6 gives 6 & 3 = 2. shouldExecute then decides whether the body runs or the
        // else branch skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopBarMode mode = TopBarMode.Dynamic;
            String title = StringResource.stringRes(unnamed.R.string.corporate_product_package_revamp_v2_title, composer, 0);
            TopBarConfig.Text config = new TopBarConfig.Text(title, mode);
            boolean isBackVisible = this.$screenState.isBackVisible;
            CorporateProductPackageRevampV2VariantBViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object backReference = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new reference is made when the view model instance differs from the last run, or
            // when the slot is still empty on first composition. Otherwise the stored reference is
            // reused, which keeps the callback identity stable.
            if (viewModelChanged || backReference == empty) {
                CorporateProductPackageRevampV2VariantBScreenKt$CorporateProductPackageRevampV2VariantBScreen$2$1$1 onBackClickReference = new CorporateProductPackageRevampV2VariantBScreenKt$CorporateProductPackageRevampV2VariantBScreen$2$1$1(0, viewModel, VariantBNavigator.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(onBackClickReference);
                backReference = onBackClickReference;
            }
            // The stored object is both a Kotlin function reference and a no-argument function, so
            // the double cast succeeds; invoking it calls onBackClick on the view model.
            Function0 onBackClick = (Function0) (KFunction) backReference;
            // The close icon resource id is read from a composition local, so the bar uses
            // whichever icon set is provided above it in the tree.
            int closeIcon = ((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon;
            String closeDescription = StringResource.stringRes(unnamed.R.string.corporate_product_package_revamp_v2_close_content_description, composer, 0);
            // Each remembered value takes its own slot, so the view model is checked again here
            // for the dismiss callback; the rememberedValue() reads must stay in this order to match the stored
            // slots.
            boolean viewModelChangedForDismiss = composer.changedInstance(viewModel);
            Object dismissReference = composer.rememberedValue();
            if (viewModelChangedForDismiss || dismissReference == empty) {
                dismissReference = new CorporateProductPackageRevampV2VariantBScreenKt$CorporateProductPackageRevampV2VariantBScreen$2$2$1(0, viewModel, VariantBNavigator.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(dismissReference);
            }
            Function0 onDismissClick = (Function0) (KFunction) dismissReference;
            TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(closeIcon, closeDescription, onDismissClick);
            // The trailing icon pairs the close icon and its description with the dismiss
            // callback, while the back callback and its visibility flag drive the leading button.
            TopBarKt2.TopBar(this.$scaffoldState, config, isBackVisible, onBackClick, trailingIcon, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit, as the Function2 shape of a composable content lambda
        // requires.
        return Unit.INSTANCE;
    }
}
