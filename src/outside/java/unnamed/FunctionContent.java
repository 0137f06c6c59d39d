/*
 * Compose content lambda that shows the leave-confirmation UI with two callbacks kept stable
 * across recompositions through the composer's remembered slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // On first composition the slot holds the Empty sentinel, so a NoOpAction2 is created
            // and stored. Later recompositions read back that same instance, which keeps the
            // callback identity unchanged.
            Object y = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (y == empty) {
                y = new NoOpAction2();
                composer.updateRememberedValue(y);
            }
            Function0 function0 = (Function0) y;
            // The second slot is read in the same order on every pass. Reordering these reads
            // would pair the slots with the wrong objects.
            Object y2 = composer.rememberedValue();
            if (y2 == empty) {
                y2 = new SwitchFunction0(1);
                composer.updateRememberedValue(y2);
            }
            LeaveConfirmationKt.showLeaveConfirmation(54, composer, null, function0, (Function0) y2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
