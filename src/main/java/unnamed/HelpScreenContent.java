/*
 * Compose content lambda for the help activity: unless the composer can skip, it builds a
 * semantics modifier from a remembered SemanticsOrEligibility(0) object and a remembered close
 * callback that finishes the activity, then renders HelpScreenWithClose with both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvp.activities.HelpActivity;
import net.quarotro.android.mvp.activities.HelpScreenKt;

public final class HelpScreenContent implements Function2 {
    public final HelpActivity activity;

    public HelpScreenContent(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int stability = HelpActivity.stability;
        // Bits 0–1 of the changed mask equal 2 when the inputs are unchanged, e.g. a mask of 2
        // makes the first argument false, and shouldExecute may then let the composer skip this
        // body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object objY = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics function is created only on the first execution of this slot; later
            // recompositions reuse the remembered object.
            if (objY == empty) {
                objY = new SemanticsOrEligibility(0);
                composer.updateRememberedValue(objY);
            }
            Function1 function1 = (Function1) objY;
            Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, function1);
            HelpActivity helpActivity = this.activity;
            boolean changed = composer.changedInstance(helpActivity);
            Object objY2 = composer.rememberedValue();
            // The close lambda is rebuilt whenever the activity instance changes, so it does not
            // keep calling finish on an earlier activity.
            if (changed || objY2 == empty) {
                objY2 = (Function0<Unit>) () -> {
                    helpActivity.finish();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objY2);
            }
            HelpScreenKt.HelpScreenWithClose(modifier, (Function0) objY2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
