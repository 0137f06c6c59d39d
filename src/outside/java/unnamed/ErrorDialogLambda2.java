/*
 * Function object that re-invokes ErrorDialogKt2.ErrorDialog with the stored title, message,
 * modifier, color, confirm and dismiss callbacks and defaults, and the Composer from its first
 * argument. The second argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogLambda2 implements Function2 {
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final long color;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int defaults;

    /**
     * The int i is accepted but not stored. defaults is forwarded as ErrorDialog's last argument.
     */
    public ErrorDialogLambda2(String title, String message, Modifier modifier,
            long color, Function0 onConfirm, Function0 onDismiss, int i,
            int defaults) {
        super();
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.color = color;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.defaults = defaults;
    }

    public final Object invoke(Object arg0, Object arg1) {
        byte changed;
        // The changed value is always the fixed 1 run through updateChangedFlags, not anything
        // captured at construction.
        changed = 1;
        ErrorDialogKt2.ErrorDialog(this.title, this.message,
                this.modifier, this.color, this.onConfirm,
                this.onDismiss, (Composer) arg0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed), this.defaults);
        return Unit.INSTANCE;
    }
}
