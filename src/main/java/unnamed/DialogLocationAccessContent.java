/*
 * Composable lambda that draws the title of the location-access-is-off dialog as one Text, in the
 * theme's extra-small title style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLocationAccessContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) ((Integer) obj2)).intValue();
        // (changed & 3) == 2 marks unchanged parameters, letting the composer skip: changed 2 may
        // skip, while changed 3 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.Text(StringResource.stringRes(LocationPermissionStrings.dialog_location_access_is_off_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(ProviderHolder2.provider).getTitleExtraSmall(), composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
