/*
 * A Compose restart lambda that calls SubscriptionSummary again with the captured account status
 * banner, click action and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContent implements Function2 {
    public final AccountStatusBanner banner;
    public final Function0 onClick;
    public final Modifier modifier;

    public SubscriptionContent(AccountStatusBanner accountStatusBanner, Function0 function0, Modifier modifier, int i) {
        this.banner = accountStatusBanner;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 sets only the force bit, so no argument is reported as unchanged. The incoming
        // Integer is only unboxed and then dropped.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        net.quarotro.android.corporate.feature.subscription.overview.ui.SubscriptionOverviewComposables
                .SubscriptionSummary(banner, this.onClick, this.modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
