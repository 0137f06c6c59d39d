package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the title text of the location-access-off dialog.
 */
public final class LocationOffDialogLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped, and skipToGroupEnd() is called, when the changed flags say nothing changed and
        // skipping is allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 131070 is the default mask for the optional Text parameters that are left out.
            ComposeCalls.Text(StringResource.stringRes(LocationPermissionStrings.dialog_location_access_is_off_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(ProviderHolder2.provider).getTitleExtraSmall(), composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
