/*
 * Restart lambda that re-invokes HomeScaffoldKt.saveCenterPinData with the captured search state
 * and navigation holder when Compose recomposes its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.homescreen.HomeScaffoldKt;

public final class HomeScaffoldWrapper implements Function2 {
    public final SearchState state;
    public final SoeHolder navigation;
    public final int flags;

    public HomeScaffoldWrapper(SearchState state, SoeHolder nav, int i) {
        this.state = state;
        this.navigation = nav;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The stored flags get their low bit set and go through updateChangedFlags; the incoming
        // int is ignored.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScaffoldKt.saveCenterPinData(state, navigation, composer, i);
        return Unit.INSTANCE;
    }
}
