/*
 * Draws the localized active-vehicle text in the small emphasized body style and text color, with
 * horizontal padding taken from the theme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectVehicleActiveText implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping. When skipped, skipToGroupEnd keeps the slot table in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = StringResource.stringRes(R.string.text_camerapark_flow_select_vehicle_active_text, composer, 0);
            // The typography is read from the composition local, so it follows whatever theme
            // provides that local.
            AppTextStyle style = ((AppTypography) composer.consume(ProviderHolder.localTypography)).getBodyEmphasisSmall();
            long color = AppColors.textColor;
            float padding = AppTheme.instance.dimensions.horizontalPadding;
            ComposeCalls.Text(text, PaddingModifiers.horizontalPadding(androidx.compose.ui.Modifier.Companion, padding, 6), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
