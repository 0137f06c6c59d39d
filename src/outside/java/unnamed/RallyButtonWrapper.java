/*
 * Stores the arguments of a GooglePayButton call so the composer can invoke it again. invoke
 * passes the stored state, colors, both click callbacks and the modifier back together with the
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class RallyButtonWrapper implements Function2 {
    public final RallyButtonState buttonState;
    public final GooglePayRequest colors;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed bits are captured at construction and reused on every invoke.
     */
    public final int changed;

    public RallyButtonWrapper(RallyButtonState rallyButtonState, GooglePayRequest googlePayRequest, Function0 onClick, Function0 onLongClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.buttonState = rallyButtonState;
        this.colors = googlePayRequest;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The | 1 forces the lowest bit on before updateChangedFlags. The changedArg given to
        // invoke is only type-checked.
        GooglePayButtonKt.GooglePayButton(this.buttonState, this.colors, this.onClick, this.onLongClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
