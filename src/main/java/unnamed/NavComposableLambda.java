/*
 * Navigation destination content: called with the animation scope, back-stack entry, composer and
 * changed flags, it checks its arguments and then renders the banner showcase.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class NavComposableLambda implements Function4 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        // The scope and entry are passed along with their Kotlin parameter names, and the composer
        // is not.
        ArgumentValidator.validateArguments((Integer) o3, scope, "$this$composable", entry, "it");
        BannerSamples.showcase(composer, 0);
        return Unit.INSTANCE;
    }
}
