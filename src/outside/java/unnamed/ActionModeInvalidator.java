/*
 * Callback that ignores its argument and calls invalidate on the ActionMode held in field h of the
 * stored object, if there is one, so the platform prepares that action mode's menu again.
 */
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {
    public final androidx.compose.foundation.text.contextmenu.internal.a contextMenuState;

    public ActionModeInvalidator(androidx.compose.foundation.text.contextmenu.internal.a contextMenuState) {
        this.contextMenuState = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object changedVal) {
        ActionMode actionMode = this.contextMenuState.h;
        // A null ActionMode is skipped, so invoking the callback before one exists does nothing.
        if (actionMode != null) {
            actionMode.invalidate();
        }
        return Unit.INSTANCE;
    }
}
