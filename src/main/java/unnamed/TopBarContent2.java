/*
 * a composable lambda that draws a TopBar with an empty static text title, a pinned scroll
 * behavior and the stored onAction callback
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarContent2 implements Function2 {
    public final Function0 onAction;

    public TopBarContent2(Function0 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // the body runs only when the composer says it must; otherwise skipToGroupEnd keeps the
        // output from the last composition
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text config = new TopBarConfig.Text("", TopBarMode.Static);
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3), config, true, this.onAction, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
