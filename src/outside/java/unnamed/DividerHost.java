/*
 * Emits a Spacer whose modifier is the given one padded with 0 and space, then makes a further
 * composer call with changes.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class DividerHost {
    public static void applySpacing(Modifier.Companion SpacingModifier, float space, ComposerImpl $composer, boolean changes) {
        ComposeCalls.Spacer(ComposeCalls.padding(SpacingModifier, 0.0f, space), $composer, 0);
        $composer.Y(changes);
    }
}
