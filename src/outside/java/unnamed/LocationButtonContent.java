/*
 * Compose content for an action button that runs the click handler captured at construction. When
 * the group must run, it builds a test-tagged modifier with a remembered semantics lambda, reads
 * field Q of the AccountIconResources provided through CacheHolder3.cache, loads a localized
 * content description, and passes all of these to ActionButtonKt3.a; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationButtonContent implements Function2 {
    public final Function0 onClick;

    public LocationButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object y = composer.rememberedValue();
            // The lambda is created on first composition and stored in the slot table, so later
            // recompositions reuse the same instance instead of allocating a new one.
            if (y == Composer.Companion.getEmpty()) {
                y = new SemanticsConfigLambda();
                composer.updateRememberedValue(y);
            }
            // The test tag "location_redesign_button" lets UI tests find this node.
            Modifier semantics = androidx.compose.ui.platform.TestTagKt.testTag(ClickableModifier2.b(Modifier.Companion, false, (Function1) y), "location_redesign_button");
            int i = ((AccountIconResources) composer.consume(CacheHolder3.cache)).Q;
            String stringRes = StringResource.stringRes(R.string.location_button_content_description, composer, 0);
            ActionButtonKt3.a(this.onClick, i, stringRes, semantics, false, false, null, null, 0.0f, composer, 0, 496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
