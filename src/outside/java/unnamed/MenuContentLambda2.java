/*
 * Function object that re-invokes RightMenuKt.RightMenu with the six values captured at
 * construction, in constructor order, plus the Composer from its first argument. The second
 * argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.main.menu.rightmenu.MenuViewModel;

public final class MenuContentLambda2 implements Function2 {
    public final KeyValueStore state;
    public final Function1 onDismiss;
    public final RightMenuContent content;
    public final boolean enabled;
    public final Modifier modifier;
    public final MenuViewModel viewModel;

    /**
     * The trailing int i is not kept. The changed value sent to RightMenu is always 1 passed
     * through updateChangedFlags.
     */
    public MenuContentLambda2(KeyValueStore state, Function1 onDismiss, RightMenuContent content,
            boolean enabled, Modifier modifier, MenuViewModel viewModel, int i) {
        super();
        this.state = state;
        this.onDismiss = onDismiss;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object arg0, Object arg1) {
        byte b;
        b = 1;
        RightMenuKt.RightMenu(this.state, this.onDismiss, this.content,
                this.enabled, this.modifier, this.viewModel, (Composer) arg0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b));
        return Unit.INSTANCE;
    }
}
