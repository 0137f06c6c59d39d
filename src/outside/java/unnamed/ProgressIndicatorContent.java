package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips drawing when the changed bits show nothing new and the composer allows skipping;
        // skipToGroupEnd() then marks the group as skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The painter comes from the resource id held by the composition-local account icon
            // resources.
            IconComposables.icon(
                    PainterResources.painterResource(((AccountIconResources) composer.consume(AccountIconLocals.localResources)).iconRes, composer, 0),
                    null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
