/*
 * Recomposition callback that draws the captured subscription package through
 * PermissionRequestRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PermissionRequestLambda implements Function2 {
    public final SubscriptionPackage subscription;
    public final int flags;

    public PermissionRequestLambda(SubscriptionPackage subscriptionPackage, int flags) {
        this.subscription = subscriptionPackage;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags, so 0 becomes 1 and 3
        // stays 3.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PermissionRequestRenderer.render(this.subscription, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
