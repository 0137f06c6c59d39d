/*
 * Compose content lambda that forwards a captured visibility flag and inner content to
 * ConditionalContent.render with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final boolean visible;
    public final Function2 content;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ContentWrapper2(boolean visible, Function2 content, int i) {
        this.visible = visible;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags are recomputed from the constant 1, and the bitmask passed as the second
        // argument is discarded.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ConditionalContent.render(this.visible, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
