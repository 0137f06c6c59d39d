/*
 * Function2 that takes a Composer as its first argument and calls LocationSheetContent.Content
 * with the captured saved locations and modifier, returning Unit. The changed constructor argument
 * is not stored, and flags always come from updateChangedFlags(49).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationSheetContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final SavedLocationList $items;

    public LocationSheetContentLambda(SavedLocationList items, androidx.compose.ui.Modifier modifier, int changed) {
        this.$items = items;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        LocationSheetContent.Content(this.$items, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
