/*
 * Captures a ComposeStateHolder2, a Modifier and a long. When invoked, it passes them with the
 * composer to ButtonComposables.render, using flags from updateChangedFlags(49), and returns Unit.
 * The long reaches render unchanged in third position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateDrivenContent implements Function2 {
    public final ComposeStateHolder2 $cameraButtonState;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $cameraRollAlpha;

    public StateDrivenContent(ComposeStateHolder2 cameraButtonState, androidx.compose.ui.Modifier modifier, long cameraRollAlpha, int changed) {
        this.$cameraButtonState = cameraButtonState;
        this.$modifier = modifier;
        this.$cameraRollAlpha = cameraRollAlpha;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).intValue();
        ButtonComposables.render(this.$cameraButtonState, this.$modifier, this.$cameraRollAlpha, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
