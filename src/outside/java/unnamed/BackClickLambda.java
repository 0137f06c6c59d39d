/*
 * Zero-argument click action whose variant picks the effect: variant 0 sets a MutableState to
 * true, and any other variant asks the subscriptions navigator to go back. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigator;
import androidx.compose.runtime.MutableState;

public final class BackClickLambda implements Function0 {
    public final Object target;
    public final int variant;

    public BackClickLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                break;
            default:
                ((SubscriptionsNavigator) ((SubscriptionsNavigation) this.target)).goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
