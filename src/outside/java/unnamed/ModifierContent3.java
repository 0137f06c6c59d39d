/*
 * Calls RotatingIcon again with the captured modifier and width; the trailing int constructor
 * argument is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent3 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;

    public ModifierContent3(androidx.compose.ui.Modifier modifier, float width, int i) {
        this.modifier = modifier;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // 48 sets the changed-mask bits for the second argument, width, and 1 forces
        // recomposition; the changed value passed to invoke is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(48 | 1);
        RotatingIconKt.RotatingIcon(this.modifier, this.width, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
