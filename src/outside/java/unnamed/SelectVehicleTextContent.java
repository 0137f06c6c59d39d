/*
 * Composable lambda that draws the select-vehicle active text from a string resource, in white,
 * with the theme's horizontal padding and its emphasized small body style; it skips when its
 * inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectVehicleTextContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The typography comes from composer.consume on a composition local, so the text
            // follows whatever AppTypography the surrounding provider supplies.
            ComposeCalls.Text(StringResources2.getStringResource(composer, StringRes2.camerapark_flow_select_vehicle_active_text), GooglePayCardSelectionClosedEvent.padding(Modifier.Companion, AppTheme2.cache.spacing.horizontalPadding, 6), ColorUtils2.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyEmphasisSmall(), composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
