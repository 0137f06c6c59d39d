package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // Skips drawing when the changed bits show nothing new and the composer allows skipping;
        // H() then marks the group as skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The painter comes from the resource id held by the composition-local account icon
            // resources.
            IconComposables.icon(
                    PainterResources.painterResource(((AccountIconResources) composer.P(AccountIconLocals.localResources)).iconRes, composer, 0),
                    null, null, 0L, composer, 56, 12);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
