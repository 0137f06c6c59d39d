/*
 * Restart function for a composable call. When it is invoked with a composer, it runs
 * AlignedContent.content again with the stored provider, alignment and content lambda, and with
 * the changed flags it was built with.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final TimestampProvider2 provider;
    public final AlignmentFunction alignment;

    public ComposeContentLambda2(TimestampProvider2 timestampProvider2, AlignmentFunction alignmentFunction, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.provider = timestampProvider2;
        this.alignment = alignmentFunction;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags rewrites them; for
        // example, changed 6 becomes 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        AlignedContent.content(this.provider, this.alignment, composableLambdaImpl, (androidx.compose.runtime.Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
