/*
 * Turns a Range into a two-element list, start first then end, each wrapped in TextUnitHolder and
 * passed with l.x and the scope to the same l.a call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SelectionRangesBuilder implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveScope scope = (SaveScope) obj;
        Range range = (Range) obj2;
        return CollectionsKt.arrayListOf(androidx.compose.ui.text.l.a(new TextUnitHolder(range.start), androidx.compose.ui.text.l.x, scope), androidx.compose.ui.text.l.a(new TextUnitHolder(range.end), androidx.compose.ui.text.l.x, scope));
    }
}
