/*
 * Composed-modifier factory that makes a modifier clickable with the stored onClick, using the
 * indication read from a composition local. When that indication is an IndicationNodeFactory, no
 * interaction source is passed; otherwise one MutableInteractionSource is remembered and reused.
 * Each branch opens and closes its own keyed replace group inside the outer one, so the composer
 * can tell the two shapes apart across recompositions.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ModifierFactory implements Function3 {
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableInteractionSource interactionSource;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceGroup(-756081143);
        SelectionState selectionState = (SelectionState) composer.consume(OptionalModifierKt.optionalModifierState);
        // With a node-factory indication, null is passed as the interaction source; the clickable
        // call receives the indication itself in both branches.
        if (selectionState instanceof IndicationNodeFactory) {
            composer.startReplaceGroup(-1604682242);
            interactionSource = null;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1604549624);
            Object y = composer.rememberedValue();
            // Remembers one MutableInteractionSource across recompositions; it is created only on the first
            // pass.
            if (y == Composer.Companion.getEmpty()) {
                y = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(y);
            }
            interactionSource = (MutableInteractionSource) y;
            composer.endReplaceGroup();
        }
        Function0 function0 = onClick;
        // The incoming modifier is not used; the result is built from an empty Modifier.
        Modifier then = ClickableModifier.clickable(Modifier.Companion, interactionSource, selectionState, true, null, function0);
        composer.endReplaceGroup();
        return then;
    }

    public ModifierFactory(Function0 function0) {
        this.onClick = function0;
    }
}
