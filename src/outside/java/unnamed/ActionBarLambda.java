/*
 * Restart lambda for a dialog host. Each invocation calls ComposeDialogHost again with the four
 * captured values and the current composer, using flags built from a fixed value rather than the
 * caller's change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final InstoreState instoreState;
    public final ContentMeasurer component;

    /**
     * The changed argument is accepted but not stored.
     */
    public ActionBarLambda(Function0 onDismissRequest, Modifier modifier, InstoreState instoreState,
            ContentMeasurer component, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.instoreState = instoreState;
        this.component = component;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeDialogs.ComposeDialogHost(onDismissRequest, modifier, instoreState, component, composer, flags);
        return Unit.INSTANCE;
    }
}
