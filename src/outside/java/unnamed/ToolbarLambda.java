/*
 * Compose restart lambda that calls the error dialog again with the captured view state and the
 * back, next and cancel callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2
{
    public final ErrorState viewState;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onCancel;
    
    /**
     * The final int is not stored, and invoke always passes updateChangedFlags(1) instead.
     */
    public ToolbarLambda(final ErrorState viewState, final Function0 onBack, final Function0 onNext, final Function0 onCancel, final int n) {
        this.viewState = viewState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onCancel = onCancel;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the Composer argument is used. The integer only gets a null check through getClass.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        final int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        final ErrorState viewState = this.viewState;
        final Function0 onBack = this.onBack;
        final Function0 onNext = this.onNext;
        final Function0 onCancel = this.onCancel;
        ErrorDialogKt.ErrorDialog(viewState, onBack, onNext, onCancel, composer, b);
        return Unit.INSTANCE;
    }
}
