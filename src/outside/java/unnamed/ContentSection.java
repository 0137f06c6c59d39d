/*
 * Compose content lambda that shows a LocationButton wired to the stored Function0, with padding
 * on Modifier.Companion, inside its own replace group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentSection implements Function2 {
    public final Function0 $content;

    public ContentSection(Function0 function0) {
        this.$content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // This start and the endReplaceGroup below must stay paired around LocationButton;
            // when skipping, skipToGroupEnd is used instead.
            composer.startReplaceGroup(879575792);
            LocationButtonKt.LocationButton(this.$content, ComposeCalls.padding(Modifier.Companion,  0.0f,  0.0f,  0,  16,  3), false, composer, 48, 4);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
