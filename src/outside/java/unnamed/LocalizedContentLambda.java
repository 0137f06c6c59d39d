/*
 * Composable wrapper that, when composition is needed, gives FlowFactory2.provide a value built
 * from LocalLayoutDirection and the captured direction, together with the captured content wrapped
 * by ComposableLambdas2.create. Otherwise it skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalizedContentLambda implements Function2 {
    public final LayoutDirection layoutDirection;
    public final ComposableLambdaImpl content;

    public LocalizedContentLambda(LayoutDirection layoutDirection, ComposableLambdaImpl content) {
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        int p1 = (Integer)value;
        // Masks of 0 or 1 pass true as the first argument; a mask of 2 passes false and lets
        // shouldExecute choose to skip.
        if (((Composer)composer).shouldExecute((p1 & 0b11) != 2, p1 & 1)) {
            FlowFactory2.provide(
                    androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().a(this.layoutDirection),
                    ComposableLambdas2.create(-103514961, new ComposableContent(this.content), (Composer)composer),
                    (Composer)composer,
                    56);
        } else {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
