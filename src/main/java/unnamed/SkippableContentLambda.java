package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // This passes bit 0 of changed, and whether its low two bits differ from 2, to composer.shouldExecute.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
