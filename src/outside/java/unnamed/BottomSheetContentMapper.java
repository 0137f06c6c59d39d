/*
 * Maps each bottom sheet value to a new BottomSheetDraggableHolder that pairs the value with the
 * captured density converter, listener scope and listener.
 */
package unnamed;

import androidx.compose.material.BottomSheetValue;

import kotlin.jvm.functions.Function1;

public final class BottomSheetContentMapper implements Function1 {
    public final PxDpSpConverter $density;
    public final ValueMapper $sheetContentListenerScope;
    public final Function1 $sheetContentListener;

    public BottomSheetContentMapper(PxDpSpConverter pxDpSpConverter, ValueMapper valueMapper, Function1 function1) {
        this.$density = pxDpSpConverter;
        this.$sheetContentListenerScope = valueMapper;
        this.$sheetContentListener = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetValue it = (BottomSheetValue) obj;
        // A fresh holder is built on every call and nothing is cached between calls. An argument
        // that is not a BottomSheetValue fails the cast.
        return new BottomSheetDraggableHolder(it, this.$density, this.$sheetContentListenerScope, this.$sheetContentListener);
    }
}
