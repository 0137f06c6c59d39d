/*
 * Restart lambda that redraws one text-field selection handle by calling drawSelectionHandle with
 * the captured start-handle flag, resolved text direction, selection manager and changed mask.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleLambda implements Function2 {
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final TextFieldSelectionManager manager;
    public final int changed;

    public SelectionHandleLambda(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.isStartHandle = z;
        this.direction = resolvedTextDirection;
        this.manager = textFieldSelectionManager;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured mask is set before updateChangedFlags, e.g. 4 becomes 5.
        SelectionHandleLayout.drawSelectionHandle(this.isStartHandle, this.direction, this.manager, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
