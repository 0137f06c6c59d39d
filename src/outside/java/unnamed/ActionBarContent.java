/*
 * Compose lambda that redraws StartParkingPrompt with a stored modifier and three action
 * callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final androidx.compose.ui.Modifier modifier;

    public ActionBarContent(int i, androidx.compose.ui.Modifier modifier, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction) {
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at updateChangedFlags(1) and do not come from the Integer argument.
        // StartParkingPrompt takes the flags and composer first, then the modifier and the three
        // callbacks in constructor order.
        StartParkingPromptKt.StartParkingPrompt(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onFirstAction, this.onSecondAction, this.onThirdAction);
        return Unit.INSTANCE;
    }
}
