/*
 * Draws the top bar for the variant D product package screen as a composable content lambda. It
 * uses a localized title in dynamic mode, shows the back button when the screen state requests it,
 * and adds a close icon as the trailing action. The back and dismiss handlers are function
 * references bound to the view model. Each one is cached in its own composer slot and rebuilt only
 * when the view model instance changes or the slot is empty. A skipped run leaves the previous bar
 * in place.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel;
import net.quarotro.rally.components.TopBarMode;

import unnamed.AccountIconResources;
import unnamed.CacheHolder3;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.StringIds;
import unnamed.StringResource;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;
import unnamed.VariantDNavigator;
import unnamed.VariantDScreenState;

public final class CorporateProductPackageRevampV2VariantDTopBar implements Function2 {
    /**
     * Fixed at construction; the scroll behavior goes straight to TopBar, and the screen state
     * supplies only the back visibility flag.
     */
    public final TopAppBarScrollBehavior $scaffoldState;
    public final VariantDScreenState $screenState;
    public final ProductPackageRevampV2VariantDViewModel $viewModel;

    public CorporateProductPackageRevampV2VariantDTopBar(TopAppBarScrollBehavior collapsingTopBarState, VariantDScreenState variantDScreenState, ProductPackageRevampV2VariantDViewModel productPackageRevampV2VariantDViewModel) {
        this.$scaffoldState = collapsingTopBarState;
        this.$screenState = variantDScreenState;
        this.$viewModel = productPackageRevampV2VariantDViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The first argument is false only when changed has 2 in its low two bits, for example
        // changed = 6; in that case shouldExecute may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopBarMode mode = TopBarMode.Dynamic;
            String title = StringResource.stringRes(unnamed.R.string.corporate_product_package_revamp_v2_title, composer, 0);
            TopBarConfig.Text config = new TopBarConfig.Text(title, mode);
            boolean isBackVisible = this.$screenState.isBackVisible;
            ProductPackageRevampV2VariantDViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object backReference = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The view model is compared by instance, so a new view model object yields a new back
            // reference; an empty slot on first composition does the same.
            if (viewModelChanged || backReference == empty) {
                CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$2$1$1 onBackClickReference = new CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$2$1$1(0, viewModel, VariantDNavigator.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(onBackClickReference);
                backReference = onBackClickReference;
            }
            // The remembered object implements both KFunction and Function0, so the cast chain
            // succeeds; invoking it calls onBackClick on the view model.
            Function0 onBackClick = (Function0) (KFunction) backReference;
            int closeIcon = ((AccountIconResources) composer.consume(CacheHolder3.cache)).closeIcon;
            String closeDescription = StringResource.stringRes(unnamed.R.string.corporate_product_package_revamp_v2_close_content_description, composer, 0);
            // The dismiss callback uses the next slot and rechecks the view model; this read must
            // follow the back callback's read to match the stored slot order.
            boolean viewModelChangedForDismiss = composer.changedInstance(viewModel);
            Object dismissReference = composer.rememberedValue();
            if (viewModelChangedForDismiss || dismissReference == empty) {
                dismissReference = new CorporateProductPackageRevampV2VariantDScreenKt$CorporateProductPackageRevampV2VariantDScreen$2$2$1(0, viewModel, VariantDNavigator.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(dismissReference);
            }
            Function0 onDismissClick = (Function0) (KFunction) dismissReference;
            // The close icon id comes from the composition local read above, paired with its
            // localized description and the dismiss handler.
            TopBarTrailingIcon trailingIcon = new TopBarTrailingIcon(closeIcon, closeDescription, onDismissClick);
            TopBarKt2.TopBar(this.$scaffoldState, config, isBackVisible, onBackClick, trailingIcon, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
