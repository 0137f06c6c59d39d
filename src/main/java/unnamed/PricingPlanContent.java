/*
 * Acts as a composable content lambda that shows one fixed localized title string in the theme's
 * body-emphasis-medium text style, or skips its group when the composer reports the work can be
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PricingPlanContent implements Function2 {

    @Override
    public final Object invoke(Object changed, Object flags) {
        Composer composer = (Composer) changed;
        // The first argument must be a Composer and the second a boxed Integer, or the casts throw
        // ClassCastException.
        int value = (Integer) flags;

        // Draws the text only when q allows it. Flags 2 pass (0, false) and flags 3 pass (1,
        // true). Otherwise skipToGroupEnd() runs instead.
        if (composer.shouldExecute((value & 3) != 2, value & 1)) {
            String text =
                    StringResource.stringRes(R.string.text_camerapark_flow_missing_region_alert_title, composer, 0);

            // The typography comes from the composition local held in ProviderHolder2.provider, so
            // the style follows whatever value an enclosing provider supplies.
            AppTypography typography =
                    composer.consume(ProviderHolder2.provider);

            ComposeCalls.Text(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.getBodyEmphasisMedium(),
                    composer,
                    0,
                    0,
                    131070
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
