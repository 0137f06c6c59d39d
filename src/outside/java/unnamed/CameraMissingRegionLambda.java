/*
 * Composable content that shows the missing region alert title as text, styled with the emphasised
 * medium body style read from the typography provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraMissingRegionLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // A changed value whose low two bits equal 2 passes false here; for example, changed 2
        // gives 2 & 3 = 2, so the body runs only if the composer decides it must.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.Text(StringResources2.getString(composer, StringRes2.camerapark_flow_missing_region_alert_title), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.typography)).getBodyEmphasisMedium(), composer, 0, 0, 131070);
        } else {
            // Skipping still has to close the group so the composer stays in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
