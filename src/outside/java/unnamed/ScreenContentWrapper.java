/*
 * Restart lambda that renders the permission request for a subscription package, calling
 * PermissionRequestRenderer.render with the stored package and the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {

    public final SubscriptionPackage subscriptionPackage;

    public ScreenContentWrapper(SubscriptionPackage subscriptionPackage, int changed) {
        this.subscriptionPackage = subscriptionPackage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the force bit 1 goes through updateChangedFlags; the constructor's changed argument
        // plays no part.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PermissionRequestRenderer.render(this.subscriptionPackage, composer, changed);
        return Unit.INSTANCE;
    }
}
