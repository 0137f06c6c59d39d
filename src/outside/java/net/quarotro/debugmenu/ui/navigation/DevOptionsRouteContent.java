/*
 * Content for one dev-options navigation destination. It validates the animated scope and back
 * stack entry arguments, remembers a back callback bound to the NavHostController's popBackStack,
 * and shows FeatureFlagsScreen with the key-value store and the set view. There is no skip check,
 * so this body runs each time the destination composes.
 */
package net.quarotro.debugmenu.ui.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.FeatureFlagsScreenKt;
import unnamed.KeyValueStore;
import androidx.navigation.NavHostController;
import unnamed.MutableSetView;
import androidx.navigation.NavBackStackEntry;

public final class DevOptionsRouteContent implements Function4 {
    public final KeyValueStore appState;
    public final MutableSetView destination;
    public final NavHostController navController;

    public DevOptionsRouteContent(KeyValueStore keyValueStore, MutableSetView mutableSetView, NavHostController mfvNavController) {
        this.appState = keyValueStore;
        this.destination = mutableSetView;
        this.navController = mfvNavController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) o;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) o1;
        Composer composer2 = (Composer) o2;
        // The changed flags, both lambda arguments and their parameter names are handed to
        // checkArguments before any other work.
        ArgumentValidator.checkArguments((Integer) o3, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        NavHostController mfvNavController = this.navController;
        boolean A = composer2.changedInstance(mfvNavController);
        Object y = composer2.rememberedValue();
        // The callback is rebuilt when a different controller instance arrives, so back always
        // pops the controller passed most recently.
        if (A || y == Composer.Companion.getEmpty()) {
            // A zero-argument reference to popBackStack whose Boolean result ("()Z") is ignored
            // when it is used as a Function0.
            y = new DevOptionsNavHostKt$DevOptionsNavHost$1$1$1$2$1$1(0, mfvNavController, NavHostController.class, "popBackStack", "popBackStack()Z", 8);
            composer2.updateRememberedValue(y);
        }
        FeatureFlagsScreenKt.FeatureFlagsScreen(this.appState, this.destination, (Function0) y, null, composer2, 0);
        return Unit.INSTANCE;
    }
}
