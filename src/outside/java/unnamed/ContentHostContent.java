/*
 * A Compose restart lambda that calls SpaceSelectionContent again with the source, callback and
 * modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHostContent implements Function2 {
    public final TextSource source;
    public final Function1 callback;
    public final Modifier modifier;

    public ContentHostContent(TextSource deviceResource, Function1 function1, Modifier modifier, int i) {
        this.source = deviceResource;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1 sets only the force bit in the changed flags, so no argument is reported as
        // unchanged. The incoming Integer is only unboxed and then dropped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SpaceSelectionScreen.SpaceSelectionContent(source, this.callback, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
