/*
 * Compose restart callback that re-runs UpsellContent with the action callback, subscription
 * package and State stored at construction. It passes along the Composer it receives and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class ArjContentLambda implements Function2 {
    public final Function1 onAction;
    public final SubscriptionPackage subscriptionPackage;
    public final State state;

    public ArjContentLambda(Function1 onAction, SubscriptionPackage subscriptionPackage, State state, int changed) {
        this.onAction = onAction;
        this.subscriptionPackage = subscriptionPackage;
        this.state = state;
    }

    /**
     * Casting changedArg to Integer throws ClassCastException for any other type, before
     * UpsellContent runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        UpsellScreensKt.UpsellContent(this.onAction, this.subscriptionPackage, this.state, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
