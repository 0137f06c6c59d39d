/*
 * Restart lambda that captures the dialog data, both callbacks and the caller's change flags. It
 * re-runs JoinExistingAccountContent with them on whichever composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    public final CorporateExistingAccountFirstStepScreenState.JoinAccountRequest dialogData;
    public final Function1 onChange;
    public final Function0 onAction;
    /**
     * The change flags from the original call, reused on every restart.
     */
    public final int changed;

    public DialogContentLambda2(CorporateExistingAccountFirstStepScreenState.JoinAccountRequest dialogData, Function1 onChange, Function0 onAction, int changed) {
        this.dialogData = dialogData;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest flag bit is set before updateChangedFlags. Compose restart calls use that bit
        // to force the content to run instead of skipping.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JoinExistingAccountScreenKt.JoinExistingAccountContent(this.dialogData, this.onChange, this.onAction, composer, i);
        return Unit.INSTANCE;
    }
}
