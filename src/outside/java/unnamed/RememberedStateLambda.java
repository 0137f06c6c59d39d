/*
 * A Function3 that takes a Modifier, a Composer and an int, and returns a DrawScopeDrawer for
 * IndicatorStyle.DEFAULT that is remembered in the composition inside a replace group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class RememberedStateLambda implements Function3 {
    public final SelectionState selectionState;
    public final MutableInteractionSource eventSink;

    public RememberedStateLambda(SelectionState selectionState, MutableInteractionSource eventSink) {
        this.selectionState = selectionState;
        this.eventSink = eventSink;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        // Group starts and ends must pair. This outer group closes just before the return, and the
        // inner group opens and closes at once.
        composer.startReplaceGroup(-353972293);
        // This throws NullPointerException when selectionState is null, and its value is not read
        // otherwise.
        this.selectionState.getClass();
        composer.startReplaceGroup(1257603829);
        composer.endReplaceGroup();
        IndicatorStyle style = IndicatorStyle.DEFAULT;
        // Remembers the drawer, recreating it when the style changes.
        boolean changed = composer.changed(style);
        Object remembered = composer.rememberedValue();
        // A drawer is also built on the first composition, when the slot still holds the empty
        // marker. Otherwise the stored instance is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DrawScopeDrawer(style);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (DrawScopeDrawer) remembered;
    }
}
