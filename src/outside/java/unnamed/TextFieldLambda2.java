/*
 * Restart lambda for TextFieldSection. It replays the captured label, value, enabled flag, type
 * and change callback with forced changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final int type;
    public final String label;
    public final int changed;

    /**
     * The first string is the label and the second is the value. Callers must pass them in that
     * order, which differs from the field declaration order.
     */
    public TextFieldLambda2(String str, String str2, boolean z, int i, Function1 function1, int i2) {
        this.label = str;
        this.value = str2;
        this.enabled = z;
        this.type = i;
        this.onValueChange = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The low bit is set so the section recomposes instead of skipping. The num argument is
        // not used.
        SectionComposables.TextFieldSection(this.label, this.value, this.enabled, this.type, this.onValueChange, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
