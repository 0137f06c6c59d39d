/*
 * Composable lambda that renders RightMenuComposablesKt.MenuItem with the stored menu item data,
 * modifier and selection callback whenever the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.main.menu.rightmenu.MenuViewModel;
import net.quarotro.android.main.menu.rightmenu.ui.RightMenuComposablesKt;

public final class MenuItemContent implements Function2 {
    public final MenuViewModel.MenuItemData menuState;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSelect;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The captured changed mask is ORed with 1 and passed through updateChangedFlags, so the
        // flags given at construction are kept while invoke's own flags argument is ignored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RightMenuComposablesKt.MenuItem(this.menuState, this.modifier, this.onSelect, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public MenuItemContent(MenuViewModel.MenuItemData menuState, androidx.compose.ui.Modifier modifier, Function1 onSelect, int changed) {
        this.menuState = menuState;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
    }
}
