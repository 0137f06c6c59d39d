/*
 * Acts as a saving callback that ignores its SaverScope and returns one field of the given
 * androidx.compose.ui.text value unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class AnnotatedTextExtractor implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object value) {
        SaverScope saverScope2 = (SaverScope) saverScope;
        // A value of any other type fails the cast with ClassCastException.
        return ((androidx.compose.ui.text.s) value).a;
    }
}
