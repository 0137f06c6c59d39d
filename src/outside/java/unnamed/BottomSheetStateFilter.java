/*
 * Predicate over bottom sheet values: it casts its argument and reads
 * BottomSheetKt3.MinSheetHeight, then returns true for every value.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.jvm.functions.Function1;

public final class BottomSheetStateFilter implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        ModalBottomSheetValue target = (ModalBottomSheetValue) p1;
        float sheetMaxHeight = BottomSheetKt3.MinSheetHeight;
        return Boolean.TRUE;
    }
}
