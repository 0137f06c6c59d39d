/*
 * Captures two actions, a modifier, a TextStyleSpec, a string, a long and a changed mask, and on
 * invoke replays TermsAndConditionsScreenKt.TermsAndConditionsScreen with them and the given
 * Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.termsandconditions.TermsAndConditionsScreenKt;

public final class ElementLambda implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyleSpec textStyle;
    public final String text;
    public final long value;
    public final int changed;

    /**
     * All seven arguments are stored; changed is kept so that invoke can build its mask from it.
     */
    public ElementLambda(Function0 function0, Function0 function02, androidx.compose.ui.Modifier modifier, TextStyleSpec textStyleSpec, String str, long j, int changed) {
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.modifier = modifier;
        this.textStyle = textStyleSpec;
        this.text = str;
        this.value = j;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask is reused with its lowest bit forced on: a changed of 6 becomes 7, and 7
        // stays 7, before passing through updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TermsAndConditionsScreenKt.TermsAndConditionsScreen(this.primaryAction, this.secondaryAction, this.modifier, this.textStyle, this.text, this.value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
