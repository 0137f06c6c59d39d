/*
 * Compose lambda that shows the stored label in the stored text style, and emits only an empty
 * group when the label is blank or whitespace.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.TextStyle;

public final class LabelComposable2 implements Function2 {
    public final String label;
    public final TextStyle content;

    public LabelComposable2(String str, TextStyle textStyle) {
        this.label = str;
        this.content = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed are 2, the first argument is false, which lets the
        // composer skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String str = this.label;
            if (!StringsKt.isBlank(str)) {
                // Both branches open a replace group with its own key, so the endReplaceGroup
                // below always closes the group that was opened.
                composer.startReplaceGroup(-1140170366);
                ComposeCalls.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, this.content, composer, 0, 24960, 110590);
            } else {
                composer.startReplaceGroup(-1157996606);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
