/*
 * Saver function for a TextUnit. An unspecified unit saves as Boolean.FALSE. Any other unit saves
 * as a two-element list of its float value and its unit type, the type saved through SaversKt.save
 * with the SaversKt.y saver.
 */
package unnamed;

import androidx.compose.ui.text.SaversKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.runtime.saveable.SaverScope;

public final class TextSpanListBuilder implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        SaverScope scope = (SaverScope) arg0;
        long packedValue = ((TextUnit) arg1).packed;
        // rawEquals compares the packed bits, so only the exact unspecified encoding takes the
        // FALSE branch.
        return TextUnit.rawEquals(packedValue, TextUnit.unspecified) ?
                Boolean.FALSE
                : CollectionsKt.arrayListOf(new Object[]{Float.valueOf(TextUnit.getFloatValue(
                        packedValue)), SaversKt.save(new TextUnitType(TextUnit.getUnitType(packedValue)),
                        SaversKt.y, scope)});
    }
}
