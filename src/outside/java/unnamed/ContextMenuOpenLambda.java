/*
 * Single-argument callback that casts its argument to BackEvent2, calls e() on the menu's e
 * member, and returns a ContextMenuDisposeResult that wraps the same menu object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContextMenuOpenLambda implements Function1 {
    public final androidx.compose.foundation.text.contextmenu.internal.a contextMenu;

    public ContextMenuOpenLambda(androidx.compose.foundation.text.contextmenu.internal.a contextMenu) {
        this.contextMenu = contextMenu;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEvent2 it = (BackEvent2) obj;
        this.contextMenu.e.e();
        return new ContextMenuDisposeResult(this.contextMenu);
    }
}
