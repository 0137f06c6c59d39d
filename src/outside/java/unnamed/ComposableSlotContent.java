/*
 * Composable wrapper that, when not skipped, provides the dialog style from the current theme
 * configuration. It renders the captured slot and content inside a remembered composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotContent implements Function2 {
    public final Function2 $slot$delegate;
    public final ComposableLambdaImpl $content;

    public ComposableSlotContent(Function2 slot, ComposableLambdaImpl composableLambdaImpl) {
        this.$slot$delegate = slot;
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: a changed value of 2 gives (2 & 3) == 2, so the first argument to shouldExecute
        // is false, and the low bit 0 is passed as the second.
        int intValue = (Integer) obj2;
        // Skips the body when the composer reports that nothing changed and skipping is allowed.
        // In that case skipToGroupEnd() skips the group instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DialogKt.provideStyle(((ThemeConfig) composer.consume(TextStyles.defaultFontFamily)).dialogStyle, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1789628237, true, new ComposableSlotLambda(1, this.$slot$delegate, this.$content), composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
