/*
 * Restart lambda that repeats a styled dialog content call with the text style, the inner content
 * lambda and the changed flags captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeWrapperLambda implements Function2 {
    public final TextStyle state;
    public final Function2 content;
    public final int flags;

    public ComposeWrapperLambda(TextStyle state, Function2 content, int flags) {
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object objA, Object objB) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) objA;
        ((Integer) objB).intValue();
        // The invoke argument is only unboxed, and a null there throws. The stored flags with the
        // lowest bit set are used instead.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DialogKt.StyledContent(this.state, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
