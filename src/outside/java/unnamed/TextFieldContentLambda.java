/*
 * Recomposition callback that redraws the birthday field from the captured text, input callback,
 * label and two flags, passed in constructor order. The constructor drops its int argument, and
 * invoke ignores its changed integer and always passes updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final boolean $enabled;
    public final Function1 $onInputChanged;
    public final String $text;
    public final String $label;
    public final boolean $visible;

    public TextFieldContentLambda(String str, Function1 function1, String str2, boolean z, boolean z2, int i) {
        this.$text = str;
        this.$onInputChanged = function1;
        this.$label = str2;
        this.$enabled = z;
        this.$visible = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AfterPayDirectDebitOnboardingScreens2.BirthdayField(this.$text, this.$onInputChanged, this.$label, this.$enabled, this.$visible, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
