/*
 * Restart lambda that re-runs WebViewScreen with the stored modifier, label and click callback on
 * the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda3 implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * changed is not kept. invoke always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the argument
     * order there differs from this constructor's.
     */
    public ButtonLambda3(int changed, androidx.compose.ui.Modifier modifier, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // A fixed updateChangedFlags(1) is passed instead of any stored flags, so no per-parameter
        // change information reaches WebViewScreen.
        WebViewComposablesKt.WebViewScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj, this.modifier, this.label, this.onClick);
        return Unit.INSTANCE;
    }
}
