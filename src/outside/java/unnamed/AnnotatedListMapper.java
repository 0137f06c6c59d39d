/*
 * Converts a list of AnnotatedString ranges into a new list for Compose state saving. Each range
 * is mapped in order through a helper that also receives the given SaverScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class AnnotatedListMapper implements Function2 {
    @Override
    public final Object invoke(Object saverScope, Object list) {
        SaverScope saverScope2 = (SaverScope) saverScope;
        List t = (List) list;
        // Pre-sized to the input, so the result has exactly one entry per range and keeps input
        // order; an empty input gives an empty list.
        ArrayList arrayList = new ArrayList<>(t.size());
        int size = t.size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to AnnotatedString.Range, so any other element type throws
            // ClassCastException.
            arrayList.add(androidx.compose.ui.text.l.a((androidx.compose.ui.text.AnnotatedString.Range) t.get(i),
                    androidx.compose.ui.text.l.c, saverScope2));
        }
        return arrayList;
    }
}
