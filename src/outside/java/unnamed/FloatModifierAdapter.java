/*
 * Holds the arguments of a TransparentOverlayKt.showOverlay call and replays that call when
 * invoked with a Composer and an Integer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatModifierAdapter implements Function2 {
    public final Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;
    public final float value;

    public FloatModifierAdapter(Function0 onClose, androidx.compose.ui.Modifier modifier, float value, int changed) {
        this.onClose = onClose;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        // The flags passed are a fixed 49 through updateChangedFlags, not the changed constructor
        // argument.
        TransparentOverlayKt.showOverlay(this.onClose, this.modifier, this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
