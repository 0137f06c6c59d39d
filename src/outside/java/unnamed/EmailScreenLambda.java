/*
 * Compose restart callback that re-runs AddEmailScreen with the screen state, the close, confirm
 * and cancel callbacks, the two value-change callbacks and the modifier stored at construction. It
 * passes along the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.summary.ui.screen.email.AddEmailScreenComposeKt;

public final class EmailScreenLambda implements Function2 {
    public final AddEmailState state;
    public final Function0 onClose;
    public final Function1 onValueChange;
    public final Function1 onSecondValueChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final androidx.compose.ui.Modifier modifier;

    public EmailScreenLambda(AddEmailState state, Function0 onClose, Function1 onValueChange, Function1 onSecondValueChange, Function0 onConfirm, Function0 onCancel, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = state;
        this.onClose = onClose;
        this.onValueChange = onValueChange;
        this.onSecondValueChange = onSecondValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The two Function1 callbacks share a type, as do the three Function0 callbacks. A
        // reordering would therefore still compile but would wire the wrong handlers.
        AddEmailScreenComposeKt.AddEmailScreen(this.state, this.onClose, this.onValueChange, this.onSecondValueChange, this.onConfirm, this.onCancel, this.modifier, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
