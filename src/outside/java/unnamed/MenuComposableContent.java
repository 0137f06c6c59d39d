package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.main.menu.rightmenu.MenuViewModel;
import net.quarotro.android.main.menu.rightmenu.ui.RightMenuComposablesKt;

/**
 * Replays a RightMenuComposablesKt.MenuContent call with the stored menu grid, items, expanded
 * flag, modifier and click callback whenever it is invoked with a Composer. Invoke changes none of
 * the fields, so repeated calls pass the same arguments.
 */
public final class MenuComposableContent implements Function2 {
    public final int changedFlags;

    public final ListView2 items;

    public final MenuViewModel.MenuGrid menuState;

    public final boolean isExpanded;

    public final androidx.compose.ui.Modifier modifier;

    public final Function1 onItemClick;

    public MenuComposableContent(MenuViewModel.MenuGrid menuGrid, ListView2 listView2, boolean isExpanded, androidx.compose.ui.Modifier modifier, Function1 function1, int i) {
        this.menuState = menuGrid;
        this.items = listView2;
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.onItemClick = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument that follows is unboxed only for its cast; the integer itself is
        // ignored, and the flags come from the stored value instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags, so stored 0 becomes 1 and
        // stored 4 becomes 5.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final MenuViewModel.MenuGrid menuGrid = this.menuState;
        final ListView2 listView2 = this.items;
        RightMenuComposablesKt.MenuContent(menuGrid, listView2, this.isExpanded, this.modifier, this.onItemClick, composer, b);
        return Unit.INSTANCE;
    }
}
