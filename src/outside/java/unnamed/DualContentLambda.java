/*
 * A two-argument lambda taking a Composer and an Integer that picks its body by the variant field.
 * Variant 0 calls observeDonePopupResult on the captured observer with the captured Function2. Any
 * other value calls PlayerSurfaceKt.a with the two captured objects cast to its parameter types.
 * The first constructor argument is not stored, and the Integer is unboxed but its value is
 * unused.
 */
package unnamed;

import androidx.media3.ui.compose.PlayerSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {
    public final int variant;
    public final Object $this_withDefaults;
    public final Object $options;

    public DualContentLambda(int i, int variant, Object thisWithDefaults, Object options) {
        this.variant = variant;
        this.$this_withDefaults = thisWithDefaults;
        this.$options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is fixed at construction, so each instance always takes the same branch.
        switch (this.variant) {
            case 0:
                // The captured objects are cast per branch, so they must match the branch's types
                // or invoke throws ClassCastException.
                DonePopupResultObserver donePopupResultObserver = (DonePopupResultObserver) this.$this_withDefaults;
                ((Integer) obj2).intValue();
                donePopupResultObserver.observeDonePopupResult((Function2) this.$options, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                PlayerSurfaceKt.a((androidx.media3.common.f) this.$this_withDefaults, (androidx.compose.ui.Modifier) this.$options, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
