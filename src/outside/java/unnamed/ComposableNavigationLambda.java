/*
 * A navigation destination body that hands its arguments to ComposableArgs.check and then shows
 * BadgeSection.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableNavigationLambda implements Function4 {
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The scope and the back-stack entry go in with their parameter names, before anything is
        // composed.
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", entry, "it");
        // BadgeSection receives a changed mask of 0.
        BadgesKt.BadgeSection(composer, 0);
        return Unit.INSTANCE;
    }
}
