/*
 * Navigation destination content that shows the spectator item list, passing it a click action
 * bound to the nav controller. The action is remembered in the composition and rebuilt only when
 * the composer reports a different controller instance, so recompositions reuse the same object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.CatalogItemClickAction;
import net.quarotro.rally.spectator.SpectatorKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;

public final class SpectatorScreenComposable implements Function4 {
    public final NavHostController navController;

    public SpectatorScreenComposable(NavHostController mfvNavController) {
        this.navController = mfvNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ComposableParams.checkArgs((Integer) obj4, scope, "$this$composable", entry, "it");
        NavHostController mfvNavController = this.navController;
        boolean changed = composer.changedInstance(mfvNavController);
        Object remembered = composer.rememberedValue();
        // Getting Empty back means nothing has been remembered yet in this slot, as on the first
        // composition.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new CatalogItemClickAction(mfvNavController);
            composer.updateRememberedValue(remembered);
        }
        SpectatorKt.SpectatorItemList((Function1) remembered, composer, 0);
        return Unit.INSTANCE;
    }
}
