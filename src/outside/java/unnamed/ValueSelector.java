/*
 * Saver step that ignores the scope and keeps only the annotated text's text field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class ValueSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saver = (SaverScope) obj;
        return ((AnnotatedText) obj2).text;
    }
}
