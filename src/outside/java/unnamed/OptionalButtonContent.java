/*
 * Composable content that shows a text button, with shared content from OptionalButtonLambdas,
 * only when enabled is true; otherwise it emits an empty group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionalButtonContent implements Function2 {
    public final boolean enabled;

    public final Function0 onClick;

    public OptionalButtonContent(boolean z, Function0 function0) {
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the content when recomposition is not needed
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The two branches open replace groups with different keys, so toggling enabled swaps
            // the slot contents instead of reusing them. The endReplaceGroup after the branch
            // closes whichever group was opened.
            if (enabled) {
                composer.startReplaceGroup(142306451);
                Function0 onClick = this.onClick;
                boolean changed = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                // The UiEventAction is rebuilt only when onClick has changed or nothing is
                // remembered yet. Recompositions with the same handler therefore reuse one
                // instance, and the button gets a stable click lambda.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new UiEventAction(onClick, 2);
                    composer.updateRememberedValue(remembered);
                }
                androidx.compose.material3.ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) OptionalButtonLambdas.content, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(138463009);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
