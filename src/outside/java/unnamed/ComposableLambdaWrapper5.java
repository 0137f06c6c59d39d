/*
 * Composable lambda that renders the wrapped content through ComposableFunctions.render, ignoring
 * the changed value Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper5 implements Function2 {
    public final ComposableLambdaImpl content;

    public ComposableLambdaWrapper5(ComposableLambdaImpl composableLambdaImpl, int i) {
        final float size = ComposableFunctions.defaultSize;
        final float size2 = ComposableFunctions.defaultSize;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final float size = ComposableFunctions.defaultSize;
        final float size2 = ComposableFunctions.defaultSize;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags are always updateChangedFlags(439), so every call passes the same value
        // whatever the caller's changed argument was.
        ComposableFunctions.render(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
