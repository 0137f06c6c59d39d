/*
 * List saver for ShadowSpec that stores a color, an offset and a blur radius as one list of
 * savable values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class SpanStyleListLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope listSaver = (SaverScope) obj;
        ShadowSpec it = (ShadowSpec) obj2;
        // The order is color, offset, then blur radius, so restoring must read them back in the
        // same order. Color and offset first go through the savers held in l.r and l.z.
        return CollectionsKt.arrayListOf(androidx.compose.ui.text.l.a(new ColorUtils2(it.color), androidx.compose.ui.text.l.r, listSaver), androidx.compose.ui.text.l.a(new OffsetValue(it.offset), androidx.compose.ui.text.l.z, listSaver), it.blurRadius);
    }
}
