/*
 * Restart lambda that re-runs DirectDebitOnboardingContent.Screen with the four captured
 * composable slots, in constructor order, whenever Compose recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotsWrapper implements Function2 {
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl footer;
    public final ComposableLambdaImpl actions;

    public ComposableSlotsWrapper(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, int i) {
        this.header = composableLambdaImpl;
        this.content = composableLambdaImpl2;
        this.footer = composableLambdaImpl3;
        this.actions = composableLambdaImpl4;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The changed bits come from the constant 3511, whose low bit is set, and not from the
        // incoming int or the constructor's int. They pass through updateChangedFlags before use.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511);
        DirectDebitOnboardingContent.Screen(this.header, this.content, this.footer, this.actions, composer, changed);
        return Unit.INSTANCE;
    }
}
