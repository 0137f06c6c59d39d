/*
 * Composable body that, unless the composer skips it, shows an ActionButton whose action is a
 * single remembered IndexedAction(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickHandlerComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) num;
        // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest bit.
        // When it returns false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object cached = composer.rememberedValue();
            // IndexedAction is built only when the slot holds
            // androidx.compose.runtime.a.Companion.a, so later passes reuse it.
            if (cached == androidx.compose.runtime.a.Companion.a) {
                cached = new IndexedAction(1);
                composer.updateRememberedValue(cached);
            }
            ActionButtonKt.ActionButton(6, composer, null, (Function0) cached);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
