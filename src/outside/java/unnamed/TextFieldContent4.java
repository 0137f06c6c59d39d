/*
 * A Compose content lambda storing every argument for AnnotatedTextKt.AnnotatedText, including its
 * flag and default masks, and repeating that call with the Composer it is given.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldContent4 implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    /**
     * changed and changed1 are two separate flag words, each passed through updateChangedFlags on
     * every invoke; defaults is passed on unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextFieldContent4(androidx.compose.ui.text.AnnotatedString bVar, androidx.compose.ui.Modifier modifier, TextStyle textStyle, Function1 function1, int i, boolean z, int i2, int i3, Map map, int i4, int i5, int i6) {
        this.text = bVar;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.inlineContent = map;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 set before the update, so changed 4 becomes 5, while
        // changed1 is updated as it is.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The second invoke argument is ignored, and the Composer goes in after inlineContent.
        AnnotatedTextKt.AnnotatedText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, (androidx.compose.runtime.Composer) obj, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
