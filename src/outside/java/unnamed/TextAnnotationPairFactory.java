/*
 * Save function that turns a SavedTextRange into a two-element list. The first element is the
 * result of l.a on its packed value with shrinkPair and the scope, and the second is its extra
 * field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class TextAnnotationPairFactory implements Function2 {
    public TextAnnotationPairFactory() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CollectionsKt.arrayListOf(androidx.compose.ui.text.l.a(new SavedTextRange.Packed(((SavedTextRange) obj2).packed), AnimationSpecPairs.shrinkPair, (SaverScope) obj), ((SavedTextRange) obj2).extra);
    }
}
