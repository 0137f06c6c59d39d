/*
 * Composable lambda that draws the precise-location-off dialog title in the theme's extra-small
 * title style, or skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationOffDialogLambda2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed carries the caller's Compose change flags. Only its low two bits are read here.
        int changed = ((Integer) obj2).intValue();
        // The text is rendered only when q returns true; otherwise skipToGroupEnd() runs instead. changed & 3
        // equal to 2 makes the second argument false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title string is resolved through the composer each time this runs. The text
            // style comes from the value that the composer provides for ProviderHolder2.provider.
            // The other Text arguments are nulls and zeros.
            ComposeCalls.Text(StringResource.stringRes(LocationPermissionStrings.dialog_precise_location_access_is_off_title, composer, 0),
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
                    composer.consume(ProviderHolder2.provider).getTitleExtraSmall(),
                    composer,
                    0,
                    0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
