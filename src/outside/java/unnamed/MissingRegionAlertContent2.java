/*
 * Draws the missing-region alert body text as a composable lambda, styled with the body style of
 * the typography from ProviderHolder2.provider.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MissingRegionAlertContent2 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int i = ((Integer) object2).intValue();

        // Runs only when the low two bits of the changed flags are not 2 or the composer will not
        // skip; otherwise the group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String string = StringResourceHelper.getString(composer, CameraParkStrings.text_camerapark_flow_missing_region_alert_body);
            ComposeCalls.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.provider)).body, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
