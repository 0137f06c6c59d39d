/*
 * Compose content lambda that renders the screen from the shared content, with three actions:
 * primary, secondary and dismiss. Each action is built once, kept in the composer's
 * remembered-value slots and read back on recomposition, so the same instances are passed each
 * time. When the change flags allow skipping, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // changed = 2 passes false, which lets the composer skip if it can; other low-bit values
        // such as 0 or 3 pass true and force the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableLambdaImpl content = ScreenSingletons.content;
            Object primaryAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty sentinel means this slot holds nothing yet, so a new action is stored. The
            // three remember reads must keep their order, because each rememberedValue call takes
            // the next slot.
            if (primaryAction == empty) {
                primaryAction = new PrimaryAction(0);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 primary = (Function0) primaryAction;
            Object secondaryAction = composer.rememberedValue();
            if (secondaryAction == empty) {
                secondaryAction = new SecondaryAction(0);
                composer.updateRememberedValue(secondaryAction);
            }
            Function0 secondary = (Function0) secondaryAction;
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new DismissAction(0);
                composer.updateRememberedValue(dismissAction);
            }
            ScreenContent.render(content, primary, secondary, (Function0) dismissAction, null, composer, 3510, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
