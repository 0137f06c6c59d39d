/*
 * A composable restart lambda that calls SnackbarComposables.LabeledSnackbar again with the
 * captured label and content callback. The incoming changed value is only cast and null-checked.
 * The flags are always updateChangedFlags(1), and the lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class LabeledComposableContent implements Function2 {
    public final String arg$label;
    public final Function0 arg$content;

    public LabeledComposableContent(int i, String label, Function0 content) {
        this.arg$label = label;
        this.arg$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The callee takes flags and composer first, then label and content, unlike the field
        // order.
        SnackbarComposables.LabeledSnackbar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.arg$label, this.arg$content);
        return Unit.INSTANCE;
    }
}
