/*
 * Draws the top bar of the corporate product package screen. Each invocation wraps the state's
 * title in a dynamic-mode text config and reads the back-visibility flag. It looks up the dismiss
 * icon from a composition local and the icon's content description from string resources. It then
 * passes these, with two view-model callbacks and the scroll behavior given at construction, to
 * TopBar. The back and dismiss callbacks sit in the composer's slot table and are recreated only
 * when the view model instance changes.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel;
import net.quarotro.rally.components.TopBarMode;

import unnamed.AccountIconResources;
import unnamed.CacheHolder3;
import unnamed.CorporateProductPackageScreenState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.ProductPackageStringIds;
import unnamed.ProfileActions;
import unnamed.StringResource;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;

public final class CorporateProductPackageTopBar implements Function2 {
    public final TopAppBarScrollBehavior topBarModifier;
    public final CorporateProductPackageScreenState uiState;
    public final CorporateProductPackageViewModel viewModel;

    public CorporateProductPackageTopBar(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, CorporateProductPackageScreenState corporateProductPackageScreenState, CorporateProductPackageViewModel corporateProductPackageViewModel) {
        this.topBarModifier = exitUntilCollapsedScrollBehavior;
        this.uiState = corporateProductPackageScreenState;
        this.viewModel = corporateProductPackageViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of the changed mask equal 2 the arguments are unchanged, and the
        // body may be skipped in favour of the previous output.
        if (composer.shouldExecute((((Integer) changedObject).intValue() & 3) != 2, ((Integer) changedObject).intValue() & 1)) {
            TopBarMode topBarMode = TopBarMode.Dynamic;
            String title = this.uiState.title;
            TopBarConfig.Text topBarTitle = new TopBarConfig.Text(title, topBarMode);
            boolean isBackVisible = this.uiState.isBackVisible;
            boolean backChanged = composer.changedInstance(this.viewModel);
            CorporateProductPackageViewModel corporateProductPackageViewModel = this.viewModel;
            // The back and dismiss callbacks occupy consecutive slots matched by position, so this
            // back-then-dismiss order must stay the same on every composition.
            Object rememberedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new CorporateProductPackageScreenKt$CorporateProductPackageScreen$2$1$1(0, corporateProductPackageViewModel, ProfileActions.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBackClick = (Function0) (KFunction) rememberedBack;
            // The icon resource comes from whatever AccountIconResources the surrounding
            // composition provides through CacheHolder3.cache, so it follows that provider instead
            // of a fixed drawable.
            int resource = ((AccountIconResources) composer.consume(CacheHolder3.cache)).dismissIcon;
            String contentDescription = StringResource.stringRes(ProductPackageStringIds.product_package_top_bar_icon_content_description, composer, 0);
            boolean dismissChanged = composer.changedInstance(this.viewModel);
            CorporateProductPackageViewModel corporateProductPackageViewModel2 = this.viewModel;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new CorporateProductPackageScreenKt$CorporateProductPackageScreen$2$2$1(0, corporateProductPackageViewModel2, ProfileActions.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(rememberedDismiss);
            }

            // The dismiss callback is attached to the trailing icon together with its resource and
            // description, while onBackClick is passed separately alongside isBackVisible.
            TopBarKt2.TopBar(this.topBarModifier, topBarTitle, isBackVisible, onBackClick, new TopBarTrailingIcon(resource, contentDescription, (Function0) (KFunction) rememberedDismiss), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
