/*
 * Composable lambda that computes Compose changed bits for its three arguments. It then delegates
 * to the default text context menu dropdown provider, or skips when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuDropdownContent implements Function5 {
    @Override
    public final Object invoke(Object handles, Object anchorPosition, Object onDismissRequest, Object composer, Object i) {
        AutoCloseableHandle selectionDragHandleAnimation = (AutoCloseableHandle) handles;
        LayoutMeasurer anchorScope = (LayoutMeasurer) anchorPosition;
        Function0 function06 = (Function0) onDismissRequest;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int i2 = (Integer) i;
        int i3 = i2 & 6;
        int i4 = i2;
        // Bits under mask 6 describe the first argument. When they are zero the composer is asked
        // and 4 (changed) or 2 (unchanged) is stored, comparing by instance if bit 8 is set. The
        // second argument uses 48, 32, 16 and 64 the same way.
        if (i3 == 0) {
            i3 = ((i2 & 8) == 0 ? composer2.changed(selectionDragHandleAnimation) : composer2.changedInstance(selectionDragHandleAnimation)) ? 4 : 2;
            i4 = i2 | i3;
        }
        if ((i2 & 48) == 0) {
            i4 |= ((i2 & 64) == 0 ? composer2.changed(anchorScope) : composer2.changedInstance(anchorScope)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // The callback is always compared by instance.
            i4 |= composer2.changedInstance(function06) ? 256 : 128;
        }
        // Skipping requires the bits under mask 1171 to equal 1170, which includes each argument's
        // unchanged value of 2, 16 and 128.
        if (composer2.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            // Mask 1022 passes bits 1 to 9 on and drops the low bit.
            DefaultTextContextMenuDropdownProvider_androidKt.c(selectionDragHandleAnimation, anchorScope, function06, composer2, i4 & 1022);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
