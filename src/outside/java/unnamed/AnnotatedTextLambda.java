/*
 * A composable lambda that reruns renderAnnotatedText with the captured text and annotation list
 * each time Compose invokes it with a Composer and a flags integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextLambda implements Function2 {
    public final int $$changed;
    public final List $annotationValue;
    public final androidx.compose.ui.text.AnnotatedString $text;

    public AnnotatedTextLambda(androidx.compose.ui.text.AnnotatedString text, List list, int i) {
        this.$text = text;
        this.$annotationValue = list;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is read but discarded. Instead, the captured $$changed with bit 1 set
        // goes through updateChangedFlags, so the replayed call does not skip.
        AnnotatedTextLayout.renderAnnotatedText(this.$text, this.$annotationValue, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
