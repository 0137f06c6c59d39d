/*
 * Compose lambda that captures a nav controller, a graph, a modifier, an alignment, four
 * transition functions and two bitmasks. On each invoke it passes all of them, with the given
 * composer, to androidx.navigation.compose.j.b. The bitmask handed in as the second argument is
 * ignored, and the captured changed value is used instead.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class NavigationContentLambda2 implements Function2 {
    public final NavHostController navController;
    public final NavigationGraph graph;
    public final androidx.compose.ui.Modifier modifier;
    public final Alignment alignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * The captured change bitmask from the original call site. It is reused on every invoke.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of j.b.
     */
    public final int defaults;

    public NavigationContentLambda2(NavHostController navController, NavigationGraph graph, androidx.compose.ui.Modifier modifier, Alignment alignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changed, int defaults) {
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on before updateChangedFlags. For example, changed 0 becomes 1,
        // and changed 6 becomes 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The call passes the captured values in the same order as the fields, then the composer,
        // the computed flags and defaults.
        androidx.navigation.compose.j.b(this.navController, this.graph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, c, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
