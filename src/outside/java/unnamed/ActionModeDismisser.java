/*
 * A Runnable that finishes the ActionMode read from the held controller when it runs, and does
 * nothing when that field is null.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeDismisser implements Runnable {
    public final androidx.compose.foundation.text.contextmenu.internal.a controller;

    public ActionModeDismisser(androidx.compose.foundation.text.contextmenu.internal.a aVar) {
        this.controller = aVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read at run time rather than at construction, so whatever mode is current then gets
        // finished.
        ActionMode actionMode = this.controller.h;
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
