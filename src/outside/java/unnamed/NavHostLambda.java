/*
 * Compose restart lambda that calls j.b again with the captured NavHostController, graph,
 * modifier, content alignment and four transition functions. invoke hands over the arguments in
 * constructor order and appends the composer and the two flag values.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class NavHostLambda implements Function2 {
    public final NavHostController navController;
    public final NavigationGraph graph;
    public final androidx.compose.ui.Modifier modifier;
    public final Alignment contentAlignment;
    /**
     * The four transition functions are passed in their stored order: enter, exit, pop enter, pop
     * exit.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * invoke sets bit 1 on these flags through updateChangedFlags, so the call is forced to
     * redraw.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the final argument.
     */
    public final int extraFlags;

    public NavHostLambda(NavHostController navController, NavigationGraph graph, androidx.compose.ui.Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changedFlags, int extraFlags) {
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer from the composer is only cast; the flags come from the stored fields.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        androidx.navigation.compose.j.b(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
