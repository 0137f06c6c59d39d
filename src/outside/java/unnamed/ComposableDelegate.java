/*
 * Restart lambda that reruns ContextMenuDispatch with its stored modifier and content lambda and
 * the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {

    public final int changed;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public ComposableDelegate(Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) o2).intValue();

        // A null second argument throws NullPointerException when it is unboxed. The low bit is
        // set before updateChangedFlags, so 2 becomes 3.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        ContextMenuContent.ContextMenuDispatch(modifier, content, composer, i);

        return Unit.INSTANCE;
    }
}
