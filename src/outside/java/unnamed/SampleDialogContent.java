/*
 * Renders InstallAppDialog with five fixed English texts and two callbacks built from
 * PreviewTextAction and PreviewNoOpAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SampleDialogContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Mask bits 0 and 1 equal to 2 mean unchanged inputs, so the group is skipped unless bit 0
        // forces it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            InstallAppInfo installAppInfo = new InstallAppInfo("Title of the dialog", "The actual text of the dialog that can be a couple of lines", "Link to Google Play Store", "Positive action", "Dismiss me");
            Object y = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // These remember blocks have no keys, so each callback is created once for its slot
            // and reused by every later recomposition. The two reads must stay in this order to
            // hit the same slots.
            if (y == empty) {
                y = new PreviewTextAction(0);
                composer.updateRememberedValue(y);
            }
            Function1 function1 = (Function1) y;
            Object y2 = composer.rememberedValue();
            if (y2 == empty) {
                y2 = new PreviewNoOpAction(2);
                composer.updateRememberedValue(y2);
            }
            InstallAppDialogKt.InstallAppDialog(installAppInfo, function1, (Function0) y2, Modifier.Companion, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
