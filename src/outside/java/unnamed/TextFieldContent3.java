/*
 * Composable lambda that calls HowItWorkScreenKt.bottomSheet with the text, checked flag, change
 * callback and modifier it captured. The int that the composer passes in object2 is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3
implements Function2 {
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;
    public final String value;
    public final boolean checked;

    public TextFieldContent3(String string, boolean checked, Function1 function1, Modifier modifier, int n) {
        this.value = string;
        this.checked = checked;
        this.onChange = function1;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The flags come from the changed value captured when the lambda was built, with the
        // lowest bit forced on. The n & 1 checks elsewhere in this document read that bit, so
        // every call through this lambda asks bottomSheet to run, not skip.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        net.quarotro.android.camerapark.howitworks.HowItWorkScreenKt.bottomSheet(this.value, this.checked, this.onChange, this.modifier, composer, n);
        return Unit.INSTANCE;
    }
}
