/*
 * Composable lambda that renders BarcelonaAreaScreens.CloseButton with the stored content callback
 * each time the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final Function0 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The changed mask is always built from the fixed value 1 and does not depend on the flags
        // argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BarcelonaAreaScreens.CloseButton(this.content, (Composer) composer, changed);
        return Unit.INSTANCE;
    }

    public ComposeContentInvoker(int defaults, Function0 content) {
        this.content = content;
    }
}
