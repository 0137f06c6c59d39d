/*
 * Holds the arguments of SelectionListKt.SelectionList and replays that call through the given
 * Composer when invoked as a (Composer, Integer) function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda3 implements Function2
{
    public final ListView2 layoutState;
    public final Integer index;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    /**
     * The last int is dropped and plays no part in invoke.
     */
    public ModifiedContentLambda3(ListView2 view2, Integer integer, Function2 function2, androidx.compose.ui.Modifier modifier, boolean z, int i) {
        this.layoutState = view2;
        this.index = integer;
        this.content = function2;
        this.modifier = modifier;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer)integer).getClass();
        // The fixed value 3457 goes through updateChangedFlags on every call, whatever the
        // constructor's int or the Integer argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457);
        SelectionListKt.SelectionList(layoutState, index, content, modifier, enabled, (Composer)composer, changed);
        return Unit.INSTANCE;
    }

}
