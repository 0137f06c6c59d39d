/*
 * Provides a color, built from the stored long, through ModuleState.state, and composes the
 * captured content inside that scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionLambda implements Function2 {
    public final long colorValue;
    public final ComposableLambdaImpl content;

    public CompositionLambda(long colorValue, ComposableLambdaImpl content) {
        this.colorValue = colorValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int intValue = (Integer) second;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // rememberComposableLambda stores the ContentWrapperLambda under a fixed key in the
            // composition, so later recompositions find it there instead of starting from nothing.
            FlowFactory2.provide(ModuleState.state.provides(ColorUtils2.fromValue(this.colorValue)), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1072292694, true, new ContentWrapperLambda(this.content), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
