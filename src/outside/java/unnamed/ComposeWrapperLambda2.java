/*
 * Recomposition callback that invokes SelectableItem again with the title, text, click handler,
 * content and modifier captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda2 implements Function2 {

    public final String title;
    public final String text;

    public final Function0 onClick;

    public final ComposableLambdaImpl content;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    /**
     * changed keeps the flags from the original call, and every re-invocation reuses them.
     */
    public ComposeWrapperLambda2(String title, String text, Function0 onClick, ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved flags before they are passed through updateChangedFlags; the
        // incoming Integer is only checked for null by getClass and is otherwise ignored.
        int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectableItemsKt.SelectableItem(
                this.title,
                text,
                this.onClick,
                this.content,
                this.modifier,
                composer, intValue);
        return Unit.INSTANCE;
    }
}
