/*
 * Compose content lambda that renders SubscriptionUpsellScreen. It passes the captured restore,
 * purchase, banner-event and close callbacks, the modifier and the view model in that order, then
 * the composer from invoke and change flags computed from a constant. The second invoke argument
 * is not read, so the screen gets the same flags on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.subscriptions.ui.SubscriptionUpsellScreenKt;
import net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel;

public final class SubscriptionUpsellLambda implements Function2 {
    public final Function1 $onRestore;
    public final Function1 $onPurchase;
    public final Function3 $onBannerEvent;
    public final Function0 $onClose;
    public final Modifier $modifier;
    public final SubscriptionUpsellViewModel $viewModel;

    /**
     * Parameters come in the same order as the fields and as the arguments
     * SubscriptionUpsellScreen takes.
     */
    public SubscriptionUpsellLambda(Function1 function1, Function1 function12, Function3 function3, Function0 function0, Modifier modifier, SubscriptionUpsellViewModel subscriptionUpsellViewModel, int i) {
        this.$onRestore = function1;
        this.$onPurchase = function12;
        this.$onBannerEvent = function3;
        this.$onClose = function0;
        this.$modifier = modifier;
        this.$viewModel = subscriptionUpsellViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Function1 function1 = this.$onRestore;
        Function1 function12 = this.$onPurchase;
        Function3 function3 = this.$onBannerEvent;
        Function0 function0 = this.$onClose;
        Modifier modifier = this.$modifier;
        SubscriptionUpsellViewModel subscriptionUpsellViewModel = this.$viewModel;
        // updateChangedFlags turns the constant into the flags value expected as the screen's last
        // argument.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SubscriptionUpsellScreenKt.SubscriptionUpsellScreen(function1, function12, function3, function0, modifier, subscriptionUpsellViewModel, composer, b);
        return Unit.INSTANCE;
    }
}
