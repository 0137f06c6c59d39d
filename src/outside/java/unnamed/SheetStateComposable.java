/*
 * Holds a visibility flag, a material3 SheetState, a modifier and two long offsets. On invoke it
 * calls SheetStateKt.SheetStateContent with them and the Composer. The incoming flags int is
 * discarded in favour of updateChangedFlags(65).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;

public final class SheetStateComposable implements Function2 {
    public final boolean visible;
    public final SheetState state;
    public final androidx.compose.ui.Modifier modifier;
    public final long startOffset;
    public final long endOffset;

    public SheetStateComposable(boolean z, SheetState sheetState, androidx.compose.ui.Modifier modifier2, long j, long j2, int i) {
        this.visible = z;
        this.state = sheetState;
        this.modifier = modifier2;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // 65 is 64 + 1, so bit 6 is set along with the lowest bit, unlike the wrappers here that
        // pass 1.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        // Both offsets are passed through as raw longs with no conversion.
        SheetStateKt.SheetStateContent(this.visible, this.state, this.modifier, this.startOffset, this.endOffset, composer2, b);
        return Unit.INSTANCE;
    }
}
