/*
 * Composable lambda that provides the stored color as the local color to a nested content lambda.
 * That lambda receives the color, the optional alpha and the inner content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredSection implements Function2 {
    public final Function2 content;
    public final long color;
    public final Float alpha;

    public ColoredSection(long color, Float alpha, Function2 function2) {
        this.color = color;
        this.alpha = alpha;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the flags equal 2, the composer may skip and jump to the group
        // end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long j = this.color;
            // The fixed key and tracking flag let the composer keep the same composable lambda
            // across recompositions and update what it captures, instead of recreating it.
            FlowFactory2.provide(DefaultColorHolder.localColor.provides(new ColorUtils2(j)), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1624601445, true, new ColoredSectionContent(j, this.alpha, this.content), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
