/*
 * Wraps one of two deferred actions behind a single Function0, chosen by index. Index 0 passes the
 * menu item's navigation target to a one-argument callback. Any other index runs two no-argument
 * functions in turn.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.main.menu.rightmenu.MenuViewModel;

public final class ActionRunnable3 implements Function0 {
    public final int index;
    public final Function callback;
    public final Object argument;

    public ActionRunnable3(int i, Object obj, Function function) {
        this.index = i;
        this.callback = function;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((Function1)this.callback).invoke(((MenuViewModel.MenuItemData) this.argument).getNavigateTo());
                return Unit.INSTANCE;
            default:
                // The callback runs before the argument function. Both must be Function0 here, or
                // the casts throw ClassCastException.
                Function0 first = (Function0) this.callback;
                Function0 second = (Function0)this.argument;
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
