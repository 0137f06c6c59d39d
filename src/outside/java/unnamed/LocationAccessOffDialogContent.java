/*
 * Composable body for the location-access-off dialog text. It shows the text when the composer
 * runs the group and skips to the group end otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationAccessOffDialogContent implements Function2 {

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        // For example, i = 2 with the composer reporting no change skips the text entirely.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The color comes from composer.consume(LocalContentColor.local), so the text follows
            // the nearest provided content color.
            ComposeCalls.Text(StringResource.stringRes(R.string.dialog_location_access_is_off_body, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ContentColorValue) composer.consume(LocalContentColor.local)).value, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
