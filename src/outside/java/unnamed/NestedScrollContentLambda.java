/*
 * Composable lambda with two cases, chosen by the constructor used. Case 0 draws
 * ProductPackageScreen from a screen state, a view model and a modifier. Case 1 draws the
 * subscriptions TopBar. The three Object fields are shared: in case 1, content holds the scroll
 * behavior and modifier holds the click function, so the field names fit only case 0.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreenKt;
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel;
import net.quarotro.android.subscriptions.ui.SubscriptionsUiKt;
import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;

public final class NestedScrollContentLambda implements Function2 {
    public final Object content;
    public final Object modifier;
    public final int caseIndex;
    public final Object viewModel;

    /**
     * Case 1: viewModel holds the subscription state, content the TopAppBarScrollBehavior and
     * modifier the Function0 for the top bar.
     */
    public NestedScrollContentLambda(SubscriptionsViewModel.SubscriptionState subscriptionState, TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, Function0 function0) {
        this.caseIndex = 1;
        this.viewModel = subscriptionState;
        this.content = exitUntilCollapsedScrollBehavior;
        this.modifier = function0;
    }

    /**
     * Case 0: flags is not stored, so the call in invoke always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public NestedScrollContentLambda(VariantDScreenState state, ProductPackageRevampV2VariantDViewModel productPackageRevampV2VariantDViewModel, Modifier modifier, int flags) {
        this.caseIndex = 0;
        this.viewModel = state;
        this.content = productPackageRevampV2VariantDViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch covers case 1, the only other index that either constructor sets.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CorporateProductPackageRevampV2VariantDScreenKt.ProductPackageScreen((VariantDScreenState) this.viewModel, (ProductPackageRevampV2VariantDViewModel) this.content, (Modifier) this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean that nothing changed, so the composer may skip: with
                // intValue 2 the condition is false, and skipToGroupEnd runs if the composer
                // agrees.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AsyncState2<SubscriptionsInfo> asyncState2 = ((SubscriptionsViewModel.SubscriptionState) this.viewModel).allSubscriptionsFetchingState;
                    SubscriptionsInfo info;
                    String title;
                    // The title stays null while there is no fetching state or it holds no value
                    // yet, so TopBar must accept a null title.
                    if (asyncState2 != null && (info = asyncState2.getValue()) != null) {
                        title = info.title;
                    } else {
                        title = null;
                    }
                    // Passes 0 as the first argument, then the scroll behavior, composer, title
                    // and click function, in that order.
                    SubscriptionsUiKt.TopBar(0, (TopAppBarScrollBehavior) this.content, composer2, title, (Function0) this.modifier);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
