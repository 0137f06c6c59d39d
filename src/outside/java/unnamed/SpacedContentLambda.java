/*
 * Compose restart lambda that calls ComposeLayouts.paddedContainer again with the captured
 * horizontal and vertical values and the content lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final float horizontal;
    public final float vertical;
    public final ComposableLambdaImpl content;

    /**
     * The int argument is not stored; invoke always passes updateChangedFlags with the fixed value
     * 439, whatever the original flags were.
     */
    public SpacedContentLambda(float horizontal, float vertical, ComposableLambdaImpl content, int i) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposeLayouts.paddedContainer(this.horizontal, this.vertical, this.content, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
        return Unit.INSTANCE;
    }
}
