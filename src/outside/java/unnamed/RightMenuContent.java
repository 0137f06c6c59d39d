package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.main.menu.rightmenu.MenuViewModel;
import net.quarotro.android.main.menu.rightmenu.ui.RightMenuComposablesKt;

/**
 * A composable restart lambda that calls RightMenuItem again with the captured menu item data,
 * modifier and action callback. The incoming changed value is only cast and null-checked, and the
 * lambda returns Unit.
 */
public final class RightMenuContent implements Function2 {
    public final MenuViewModel.MenuItemData arg$state;
    public final Modifier arg$modifier;
    public final Function1 arg$onAction;
    public final int arg$recompositionCount;

    /**
     * The int stored here is the flag word for the call below, not a counter that is ever
     * incremented.
     */
    public RightMenuContent(MenuViewModel.MenuItemData menuItemData, Modifier modifier, Function1 onAction, int recompositionCount) {
        this.arg$state = menuItemData;
        this.arg$modifier = modifier;
        this.arg$onAction = onAction;
        this.arg$recompositionCount = recompositionCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on before updateChangedFlags (e.g. 2 becomes 3), and the adjusted
        // value is the only flags argument.
        RightMenuComposablesKt.RightMenuItem(this.arg$state, this.arg$modifier, this.arg$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg$recompositionCount | 1));
        return Unit.INSTANCE;
    }
}
