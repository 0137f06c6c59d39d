/*
 * Adapts an AccountItem4 and a two-argument callback into a no-argument Kotlin function. Each
 * invoke reads the item's account unique id and getHasMoP value, passes both to the action, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundAction implements Function0 {

    public final Function2 action;

    public final AccountItem4 item;

    public BoundAction(Function2 action, AccountItem4 item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        AccountItem4 item = this.item;
        // Both values are read from the item at call time, not at construction.
        this.action.invoke(item.getAccountUniqueId(), item.getHasMoP());
        return Unit.INSTANCE;
    }
}
