/*
 * A one-argument callback that ignores its argument and, if an action mode is held, asks it to
 * recompute its content rectangle.
 */
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionerSpec implements Function1 {
    public final androidx.compose.foundation.text.contextmenu.internal.a actionModeHolder;

    public PositionerSpec(androidx.compose.foundation.text.contextmenu.internal.a aVar) {
        this.actionModeHolder = aVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Reads the field on each call, so a mode that is set or cleared later is picked up.
        ActionMode actionMode = this.actionModeHolder.h;
        if (actionMode != null) {
            actionMode.invalidateContentRect();
        }
        return Unit.INSTANCE;
    }
}
