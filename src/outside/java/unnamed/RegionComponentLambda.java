/*
 * Replays RegionSelectionComponents.regionList with the captured region, list view, text and
 * callback whenever Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.carrepo.models.Region;
import net.quarotro.android.vehicle.management.components.RegionSelectionComponents;

public final class RegionComponentLambda implements Function2 {
    public final Function2 callback;
    public final Region region;
    public final ListView2 listView;
    public final String text;

    public RegionComponentLambda(Region region, ListView2 listView2, String str, Function2 function2, int i) {
        this.region = region;
        this.listView = listView2;
        this.text = str;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 1 rather than a stored value, so each replay passes
        // the same flags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RegionSelectionComponents.regionList(this.region, this.listView, this.text, this.callback, composer, b);
        return Unit.INSTANCE;
    }
}
