/*
 * Compose restart lambda that calls RegionSearchList again with the captured selection callback,
 * list view, query and modifier, plus the Composer it receives, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.VehicleRegionScreenKt;

public final class VehicleEditorContent implements Function2 {
    public final Function1 onSelect;
    public final ListView2 listView;
    public final String query;
    public final androidx.compose.ui.Modifier modifier;

    public VehicleEditorContent(Function1 onSelect, ListView2 listView, String query, androidx.compose.ui.Modifier modifier,
            int changed) {
        this.onSelect = onSelect;
        this.listView = listView;
        this.query = query;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the force bit 1 alone, so the repeated call always recomposes and
        // carries no argument-change information. The second invoke argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        VehicleRegionScreenKt.RegionSearchList(this.onSelect, this.listView, this.query, this.modifier, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
