package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent3 implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Integer) changed).intValue();
        // Emits nothing either way; skipToGroupEnd() is called only when the check on changed fails.
        if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
