/*
 * Stores the arguments of PaymentScreens.PaymentInfo and replays that call with the composer given
 * to invoke, always building the changed flags from the constant 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentInvoker implements Function2 {
    public final String title;
    public final int first;
    public final int second;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final androidx.compose.ui.Modifier modifier;

    public ButtonContentInvoker(String str, int i, int i2, Function0 function0, Function0 function02, Function0 function03, androidx.compose.ui.Modifier modifier2, int i3) {
        this.title = str;
        this.first = i;
        this.second = i2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        // Local names cross over: i3 holds second and i4 holds first, yet PaymentInfo still
        // receives title, first, second in constructor order.
        int i3 = this.second;
        int i4 = this.first;
        Function0 function0 = this.thirdAction;
        Function0 function02 = this.secondAction;
        Function0 function03 = this.firstAction;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Actions are passed as firstAction, secondAction, thirdAction, the order the constructor
        // took them; they share type Function0, so a swap would compile unnoticed.
        PaymentScreens.PaymentInfo(str, i4, i3, function03, function02, function0, modifier2, composer, b);
        return Unit.INSTANCE;
    }
}
