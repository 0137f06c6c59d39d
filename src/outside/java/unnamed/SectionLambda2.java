/*
 * Calls PermissionRequestRenderer.render with the captured SubscriptionPackage when invoked with a
 * Composer and a changed int, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda2 implements Function2 {
    public final SubscriptionPackage state;

    /**
     * The int argument is accepted but never stored.
     */
    public SectionLambda2(SubscriptionPackage subscriptionPackage, int i) {
        this.state = subscriptionPackage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The force bit 1 is always used in place of the incoming changed int.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PermissionRequestRenderer.render(this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
