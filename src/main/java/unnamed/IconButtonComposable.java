/*
 * Navigation route body: it casts the four untyped arguments to the animated scope, back stack
 * entry and composer, checks the scope and entry against the changed mask, then draws IconButton
 * with that composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.components.IconButtonKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Navigation destination content that only draws the icon button page (IconButton).
 */
public final class IconButtonComposable implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ArgumentValidator.validateArguments((Integer) changedArg, composable, "$this$composable", it, "it");
        // Passes 0 as the changed mask because IconButton takes no arguments of its own whose
        // state could be reported.
        IconButtonKt.IconButton(composer, 0);
        return Unit.INSTANCE;
    }
}
