/*
 * Compose restart lambda that calls e.a again with the captured horizontal and vertical
 * arrangements, the scope and the content lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLayoutLambda implements Function2 {
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
    public final androidx.compose.foundation.layout.i scope;
    public final ComposableLambdaImpl content;
    /**
     * invoke sets bit 1 on these flags before updateChangedFlags, so the redraw is forced.
     */
    public final int changedFlags;

    public RowLayoutLambda(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.i scope, ComposableLambdaImpl content, int changedFlags) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments are passed in constructor order, followed by the composer and the forced
        // changed flags; the Integer supplied by the composer is only cast.
        androidx.compose.foundation.layout.e.a(this.horizontalArrangement, this.verticalArrangement, this.scope, this.content, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
