/*
 * Measure lambda for a subcompose layout: each call wraps the given scope together with the cached
 * source and lets executor measure it against the constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Constraints;

public final class ScopedFlowMapper implements Function2 {
    public final ComposableLambdaCache source;
    public final ContentMeasurer executor;

    public ScopedFlowMapper(ComposableLambdaCache source, ContentMeasurer executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SubcomposeScope scope = (SubcomposeScope) p1;
        Constraints constraints = (Constraints) p2;
        // A new wrapper is made on every measure pass; it pairs the cached source with the current
        // scope.
        ScopedSubcomposeScope childContext = new ScopedSubcomposeScope(this.source, scope);
        // constraints.value is the packed long form of Constraints that measure takes.
        return this.executor.measure(childContext, constraints.value);
    }
}
