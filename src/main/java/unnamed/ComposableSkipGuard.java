/*
 * Composable body that emits nothing: when shouldExecute says the group may be skipped, it calls
 * skipToGroupEnd, and it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSkipGuard implements Function2 {
    public ComposableSkipGuard() {
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the flags not being 2 are passed as the changed signal, and bit 0 is
        // passed as the second argument.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
