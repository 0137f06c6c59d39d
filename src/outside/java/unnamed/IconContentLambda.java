/*
 * Compose content lambda that draws the icon named by the icon set in the current composition,
 * skipping work when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Low two bits equal to 2 mean no parameter changed: changed=2 may skip, while changed=3
        // executes.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The icon resource comes from the icon-set composition local.
            int iconRes = ((IconSet) composer.consume(IconLocals.LOCAL_ICON_SET)).iconRes;
            ButtonContent.Icon(Painters.resource(iconRes, composer, 0), null, null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
