/*
 * Recomposition entry that calls SearchMenuBar.SearchBarContent again with the captured modifier,
 * both click callbacks and the enabled flag. The incoming change int is ignored; the stored
 * changed value is ORed with 1 and passed through updateChangedFlags, marking the call for forced
 * recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onSecondaryClick;
    public final int changed;

    public ComposeActionLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, boolean z) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.onSecondaryClick = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        SearchMenuBar.SearchBarContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick, this.onSecondaryClick, this.enabled);
        return Unit.INSTANCE;
    }
}
