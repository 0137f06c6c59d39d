/*
 * Composable body that provides a value through ModuleState.current to the wrapped content. The
 * value is the given alpha, or, when that is null, an alpha derived from the packed color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorAlphaLambda implements Function2 {
    public final Float alpha;
    public final Function2 content;
    public final long color;

    public ColorAlphaLambda(long j, Float f, Function2 function2) {
        this.alpha = f;
        this.content = function2;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Masking the low two bits, flags 2 and 6 give false, while 0, 1 and 3 give true.
        // composer.shouldExecute then decides, using bit 0 as well.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Float f = this.alpha;
            Function2 function2 = this.content;
            // An explicit alpha wins over the color. A null alpha falls back to the alpha taken
            // from color. Each branch uses its own key in composer.startReplaceGroup.
            if (f != null) {
                composer.startReplaceGroup(1484860324);
                FlowFactory2.provideLocals(ModuleState.current.provides(f), function2, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1485059902);
                FlowFactory2.provideLocals(ModuleState.current.provides(ColorUtils2.alpha(this.color)), function2, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            // When execution is not needed, the whole group is skipped and neither branch provides
            // anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
