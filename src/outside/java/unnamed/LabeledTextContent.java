/*
 * Captures a string and a Modifier and, on invoke, replays
 * RivertyDirectDebitComponents.RivertySubHeader with them and the given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    public LabeledTextContent(String str, androidx.compose.ui.Modifier modifier, int changed) {
        this.text = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The constructor's changed argument is not kept, so the mask is always built from the
        // constant 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RivertyDirectDebitComponents.RivertySubHeader(this.text, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
