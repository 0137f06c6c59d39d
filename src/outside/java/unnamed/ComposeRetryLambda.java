/*
 * Reruns PermissionRequestRenderer.render for the captured SubscriptionPackage. It ignores the
 * incoming int and always passes updateChangedFlags(1), so each call renders the same package with
 * the same flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeRetryLambda implements Function2 {
    public final SubscriptionPackage $msg;

    public ComposeRetryLambda(SubscriptionPackage subscriptionPackage, int i) {
        this.$msg = subscriptionPackage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PermissionRequestRenderer.render(this.$msg, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
