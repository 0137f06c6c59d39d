/*
 * A Function2 that, given a Composer, calls FlowFactory2.provide again with the captured binding,
 * content and change flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final ProvidedValue binding;
    public final Function2 content;
    public final int changed;

    public ContentRenderer2(ProvidedValue compositionLocalBinding, Function2 function2, int i) {
        this.binding = compositionLocalBinding;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        // Only the captured flags are used, with bit 0 forced on; for example, changed 4 becomes 5
        // before updateChangedFlags.
        FlowFactory2.provide(this.binding, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
