/*
 * Composable lambda that draws a top bar with an empty static text title and a pinned scroll
 * behavior, and hands it the stored back callback. When Compose reports that nothing changed, it
 * skips the group instead of drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarComposable implements Function2 {
    public final Function0 onBack;

    public TopBarComposable(Function0 function0) {
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Skips via skipToGroupEnd() when bits 0..1 are 2, meaning unchanged.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text text = new TopBarConfig.Text("", TopBarMode.Static);
            // onBack goes to TopBar as it is; this lambda never calls it itself, so the back
            // action runs only when TopBar triggers it.
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3), text, true, onBack, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
