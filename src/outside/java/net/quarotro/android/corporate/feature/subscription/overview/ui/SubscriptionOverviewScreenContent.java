/*
 * Builds the subscription overview's top bar as composable content. It shows the state's title in
 * dynamic mode and connects the back action to the view model's onBackButtonClick. When the state
 * says back navigation is not possible, it adds a close icon bound to onDismissClick. Click
 * handlers are remembered per view model instance, and the scroll behavior given at construction
 * goes straight to the bar.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel;
import net.quarotro.rally.components.TopBarMode;

import unnamed.AccountIconResources;
import unnamed.ActionListener3;
import unnamed.CacheHolder3;
import unnamed.CorporateSubscriptionOverviewScreenState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.StringIds;
import unnamed.StringResource;
import unnamed.TopBarConfig;
import unnamed.TopBarKt2;
import unnamed.TopBarTrailingIcon;

public final class SubscriptionOverviewScreenContent implements Function2 {

    /**
     * Despite its name, this field holds the scroll behavior that is handed to TopBar as its first
     * argument.
     */
    public final TopAppBarScrollBehavior modifier;
    public final CorporateSubscriptionOverviewScreenState uiState;
    public final CorporateSubscriptionOverviewViewModel viewModel;

    public SubscriptionOverviewScreenContent(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, CorporateSubscriptionOverviewScreenState corporateSubscriptionOverviewScreenState, CorporateSubscriptionOverviewViewModel corporateSubscriptionOverviewViewModel) {
        this.modifier = exitUntilCollapsedScrollBehavior;
        this.uiState = corporateSubscriptionOverviewScreenState;
        this.viewModel = corporateSubscriptionOverviewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // With flags 2, (2 & 3) == 2 means the parameters are unchanged, so the composer may skip.
        // With flags 0 or 1 the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text topBarConfig = new TopBarConfig.Text(this.uiState.title, TopBarMode.Dynamic);
            final CorporateSubscriptionOverviewScreenState corporateSubscriptionOverviewScreenState = this.uiState;
            boolean canNavigateBack = corporateSubscriptionOverviewScreenState.canNavigateBack;
            final CorporateSubscriptionOverviewViewModel corporateSubscriptionOverviewViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(corporateSubscriptionOverviewViewModel);
            Object onBackClick = composer.rememberedValue();
            if (viewModelChanged || onBackClick == Composer.Companion.getEmpty()) {
                // This is a function reference to the view model's onBackButtonClick, reused until
                // the view model instance changes.
                onBackClick = new CorporateSubscriptionOverviewScreenKt$CorporateSubscriptionOverviewScreen$2$1$1(0, corporateSubscriptionOverviewViewModel, ActionListener3.class, "onBackButtonClick", "onBackButtonClick()V", 0);
                composer.updateRememberedValue(onBackClick);
            }
            Function0 onBack = (Function0) ((KFunction) onBackClick);
            TopBarTrailingIcon topBarTrailingIcon;
            // A close icon is shown only when the screen cannot navigate back
            if (!corporateSubscriptionOverviewScreenState.canNavigateBack) {
                // The two branches use different group keys, so switching canNavigateBack replaces
                // the group instead of misaligning its remembered slots.
                composer.startReplaceGroup(-2090776372);
                int iconRes = ((AccountIconResources) composer.consume(CacheHolder3.cache)).iconRes;
                // The localized close label goes to the trailing icon together with the icon
                // resource read from composition.
                String stringRes = StringResource.stringRes(unnamed.R.string.subscription_overview_close_screen, composer, 0);
                boolean dismissChanged = composer.changedInstance(corporateSubscriptionOverviewViewModel);
                Object onDismissClick = composer.rememberedValue();
                if (dismissChanged || onDismissClick == Composer.Companion.getEmpty()) {
                    onDismissClick = new CorporateSubscriptionOverviewScreenKt$CorporateSubscriptionOverviewScreen$2$2$1(0, corporateSubscriptionOverviewViewModel, ActionListener3.class, "onDismissClick", "onDismissClick()V", 0);
                    composer.updateRememberedValue(onDismissClick);
                }
                topBarTrailingIcon = new TopBarTrailingIcon(iconRes, stringRes, (Function0) ((KFunction) onDismissClick));
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure matching the other branch when no icon
                // is built.
                composer.startReplaceGroup(-2090474029);
                composer.endReplaceGroup();
                topBarTrailingIcon = null;
            }
            // The trailing icon is null whenever back navigation is possible.
            TopBarKt2.TopBar(this.modifier, topBarConfig, canNavigateBack, onBack, topBarTrailingIcon, composer, 0, 0);
        } else {
            // When skipping, the previously composed bar is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
