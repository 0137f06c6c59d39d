/*
 * Calls handlePaymentDeviceSelected again with the stored back-stack entry, content callback and
 * tag whenever Compose invokes the lambda with a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationKt;
import androidx.navigation.NavBackStackEntry;

public final class NavigationContentLambda implements Function2 {
    public final NavBackStackEntry state;
    public final Function1 content;
    public final String tag;
    public final int transitionFlags;

    public NavigationContentLambda(NavBackStackEntry navBackStackEntry2, Function1 function1, String str, int i) {
        this.state = navBackStackEntry2;
        this.content = function1;
        this.tag = str;
        this.transitionFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags come from transitionFlags | 1, so the lowest bit is always set. For example, a
        // stored 6 becomes 7 before it goes to updateChangedFlags.
        SubscriptionsNavigationKt.handlePaymentDeviceSelected(this.state, this.content, this.tag, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.transitionFlags | 1));
        return Unit.INSTANCE;
    }
}
