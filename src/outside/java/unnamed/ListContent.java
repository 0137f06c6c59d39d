/*
 * A composable restart lambda that calls RallyList again with the captured state, modifier,
 * enabled flag and list type. The incoming changed value is only cast and null-checked, and the
 * lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.rally.components.list.ListType;
import net.quarotro.rally.components.list.RallyListItemsKt;

public final class ListContent implements Function2 {
    public final ListView2 arg$state;
    public final Modifier arg$modifier;
    public final boolean arg$enabled;
    public final ListType arg$listType;
    public final int arg$recompositionCount;
    public final int arg$changed1;

    /**
     * Both int values are flag words stored for the call below. Only arg$recompositionCount is
     * adjusted there.
     */
    public ListContent(ListView2 state, Modifier modifier, boolean enabled, ListType listType, int recompositionCount, int changed1) {
        this.arg$state = state;
        this.arg$modifier = modifier;
        this.arg$enabled = enabled;
        this.arg$listType = listType;
        this.arg$recompositionCount = recompositionCount;
        this.arg$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The first flag word gets its low bit forced on (e.g. 4 becomes 5) and goes through
        // updateChangedFlags. arg$changed1 is passed through exactly as stored.
        RallyListItemsKt.RallyList(this.arg$state, this.arg$modifier, this.arg$enabled, this.arg$listType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg$recompositionCount | 1), this.arg$changed1);
        return Unit.INSTANCE;
    }
}
