/*
 * Recomposition callback for the how-it-works item that passes on the stored flags with the lowest
 * bit set, the composer, the dismiss callback and the enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.camerapark.howitworks.HowItWorkScreenKt;

public final class HowItWorksLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * The parameters arrive as flags, callback and enabled, the same order HowItWorksItem uses for
     * its non-composer arguments.
     */
    public HowItWorksLambda(int flags, Function0 onDismiss, boolean enabled) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        HowItWorkScreenKt.HowItWorksItem(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.onDismiss, this.enabled);
        return Unit.INSTANCE;
    }
}
