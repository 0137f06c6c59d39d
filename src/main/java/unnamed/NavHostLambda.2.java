package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the nav host with the arguments that were captured when it was built.
 */
public final class NavHostLambda implements Function2 {
    public final AlignmentFunction configuration;
    public final int defaults;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final int flags;
    public final MfvNavController navHostState;
    public final NavGraphBuilderHolder navigationGraph;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;

    /**
     * i is the changed-flags value and i2 is the defaults bitmask; both are passed through
     * unchanged.
     */
    public NavHostLambda(MfvNavController mfvNavController, NavGraphBuilderHolder navGraphBuilderHolder, androidx.compose.ui.Modifier modifier, AlignmentFunction alignmentFunction, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.navHostState = mfvNavController;
        this.navigationGraph = navGraphBuilderHolder;
        this.modifier = modifier;
        this.configuration = alignmentFunction;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on over the stored flags so the call is treated as a forced
        // recomposition.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order must match the nav host signature, with composer, flags and defaults
        // last.
        androidx.navigation.compose.j.b(this.navHostState, this.navigationGraph, this.modifier, this.configuration, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

}
