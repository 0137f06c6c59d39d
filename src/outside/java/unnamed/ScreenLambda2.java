/*
 * Replays UpsellComponents.UpsellContent with the captured subscription package, select and
 * dismiss callbacks, state and modifier whenever Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class ScreenLambda2 implements Function2 {
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Compose State handed to UpsellContent as is.
     */
    public final State state;
    public final androidx.compose.ui.Modifier modifier;
    public final SubscriptionPackage subscriptionPackage;

    public ScreenLambda2(SubscriptionPackage subscriptionPackage, Function1 function1, Function0 function0, State composeState, androidx.compose.ui.Modifier modifier, int i) {
        this.subscriptionPackage = subscriptionPackage;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.state = composeState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 1 rather than a stored value, so each replay passes
        // the same flags to UpsellContent.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UpsellComponents.UpsellContent(this.subscriptionPackage, this.onSelect, this.onDismiss, this.state, this.modifier, composer, b);
        return Unit.INSTANCE;
    }
}
