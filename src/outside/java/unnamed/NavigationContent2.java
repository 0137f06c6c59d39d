/*
 * Restart lambda that calls NavigationHelper.NavigationHost again with the stored controller,
 * route and arguments. Flags come from the fixed value 49 rather than from the incoming mask, and
 * the constructor's changed argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.navigation.NavigationHelper;
import androidx.navigation.NavHostController;

public final class NavigationContent2 implements Function2 {
    public final NavHostController navigationTarget;
    public final String route;
    public final NavigationArgs navigationArgs;

    public NavigationContent2(NavHostController navigationTarget, String route, NavigationArgs navigationArgs,
            int changed) {
        this.navigationTarget = navigationTarget;
        this.route = route;
        this.navigationArgs = navigationArgs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        NavigationHelper.NavigationHost(navigationTarget, route, navigationArgs, composer, flags);
        return Unit.INSTANCE;
    }
}
