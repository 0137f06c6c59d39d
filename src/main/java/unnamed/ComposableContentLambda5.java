/*
 * Compose content lambda that re-invokes BottomSheetLayout with the captured modifier and content
 * whenever the composer calls it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda5 implements Function2 {
    /**
     * Captured composable body forwarded unchanged as BottomSheetLayout's content argument.
     */
    public final ComposableLambdaImpl $content;

    public final androidx.compose.ui.Modifier $modifier;

    public ComposableContentLambda5(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int $changed) {
        this.$modifier = modifier;
        this.$content = composableLambdaImpl;
    }

    /**
     * Generic Function2 entry point: unboxes the Integer flags, delegates to the typed overload
     * and always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object composer2, java.lang.Object cl) {
        invoke((androidx.compose.runtime.Composer) composer2, ((Integer) cl).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The composer is passed through, and the flags are always derived from the fixed value
        // 49.
        BottomSheetLayoutKt.BottomSheetLayout(this.$modifier, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
    }

}
