/*
 * Casts the four arguments that the navigation lambda passes as plain Objects to their real types,
 * then renders the bottom sheet preview with the composer it was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;


import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Navigation destination of the design catalogue that shows the bottom sheet page.
 */
public final class ComposableLambda02 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", entry, "it");
        BottomSheetScreensKt.BottomSheetPreview(composer, 0);
        // Function4 must return an Object, so Unit.INSTANCE carries the Kotlin lambda's Unit
        // result.
        return Unit.INSTANCE;
    }
}
