/*
 * Serialises state into lists for a list saver, and kind chooses the format. Kind 0 turns a
 * LazyListState into a two-integer list, and any other kind flattens a text style value into a
 * fourteen-slot list. In the style branch, most fields go through androidx.compose.ui.text.l.a
 * together with a per-field converter and the saver context. Packed long fields are first wrapped
 * in value classes so that those converters accept them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleSaver implements Function2 {

    // Selects which of the two savers this instance performs.
    public final int kind;

    public TextStyleSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        // Only 0 picks the list-state branch; every other value, negative ones included, falls
        // through to the style saver.
        switch (kind) {
            case 0: {
                SaverContext $this$listSaver = (SaverContext) object;
                androidx.compose.foundation.lazy.LazyListState position = (androidx.compose.foundation.lazy.LazyListState) p1;
                // Order matters here: h() goes first and i() second.
                Integer[] integerArray = new Integer[]
                        {Integer.valueOf(position.h()),
                                Integer.valueOf(position.i())};
                return CollectionsKt.listOf(integerArray);
            }
            default: {
                Object[] objectArray = new Object[14];
                SaverContext $this$listSaver = (SaverContext) object;
                androidx.compose.ui.text.m value = (androidx.compose.ui.text.m) p1;
                // The color is read as a packed long and boxed in ColorUtils2, and the same color
                // converter also serves slot 11.
                long packedValue = value.a_5.b();
                ColorUtils2 colorValue = new ColorUtils2(packedValue);
                VectorConverter colorConverter = androidx.compose.ui.text.l.r;
                objectArray[0] = androidx.compose.ui.text.l.a(colorValue, colorConverter, $this$listSaver);
                packedValue = value.b;
                TextUnitValue unitValue = new TextUnitValue(packedValue);
                VectorConverter unitConverter = androidx.compose.ui.text.l.x;
                objectArray[1] = androidx.compose.ui.text.l.a(unitValue, unitConverter, $this$listSaver);
                FontWeight weightValue = value.c;
                FontWeight defaultWeight = FontWeight.DEFAULT;
                objectArray[2] = androidx.compose.ui.text.l.a(weightValue, androidx.compose.ui.text.l.n, $this$listSaver);
                objectArray[3] = androidx.compose.ui.text.l.a(value.d, androidx.compose.ui.text.l.v, $this$listSaver);
                objectArray[4] = androidx.compose.ui.text.l.a(value.e, androidx.compose.ui.text.l.w, $this$listSaver);
                // Slot 5 always holds -1, whatever the value is.
                objectArray[5] = Integer.valueOf(-1);
                // Slot 6 is stored raw, with no converter.
                objectArray[6] = value.g;
                packedValue = value.h;
                // Slot 7 reuses the converter from slot 1, since both fields are packed text-unit
                // longs.
                objectArray[7] = androidx.compose.ui.text.l.a(new TextUnitValue(packedValue), unitConverter, $this$listSaver);
                objectArray[8] = androidx.compose.ui.text.l.a(value.i, androidx.compose.ui.text.l.o, $this$listSaver);
                objectArray[9] = androidx.compose.ui.text.l.a(value.j, androidx.compose.ui.text.l.l_2, $this$listSaver);
                HintLocales localesValue = value.k;
                HintLocales defaultLocales = HintLocales.DEFAULT;
                objectArray[10] = androidx.compose.ui.text.l.a(localesValue, androidx.compose.ui.text.l.A, $this$listSaver);
                packedValue = value.l;
                objectArray[11] = androidx.compose.ui.text.l.a(new ColorUtils2(packedValue), colorConverter, $this$listSaver);
                objectArray[12] = androidx.compose.ui.text.l.a(value.m, androidx.compose.ui.text.l.k, $this$listSaver);
                ShadowSpec shadowValue = value.n;
                ShadowSpec defaultShadow = ShadowSpec.DEFAULT;
                objectArray[13] = androidx.compose.ui.text.l.a(shadowValue, androidx.compose.ui.text.l.q, $this$listSaver);
                // The slot indices define the saved format, so reordering fields changes the
                // produced layout. This branch returns a mutable ArrayList, unlike the listOf
                // result in kind 0.
                return CollectionsKt.arrayListOf(objectArray);
            }
        }
    }
}
