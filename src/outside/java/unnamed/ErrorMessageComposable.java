/*
 * Wraps an error-content composable as a Function2 of composer and Integer. Title, error, message,
 * retry callback and modifier are fixed at construction. Each invoke renders ThrowableErrorContent
 * with them on the given composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final Throwable error;
    public final String errorMessage;
    public final Function0<Unit> onRetry;
    
    public ErrorMessageComposable(
            String title,
            Throwable error,
            String errorMessage,
            Function0<Unit> onRetry,
            androidx.compose.ui.Modifier modifier,
            int changedFlags) {
        this.title = title;
        this.error = error;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is dereferenced only, so null throws. The flags passed down come
        // from updateChangedFlags applied to the constant 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorContentKt.ThrowableErrorContent(title, error, errorMessage, onRetry, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
