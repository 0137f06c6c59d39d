/*
 * Callback bound to one list item that passes that item to the actions' onDelete handler each time
 * it is invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemDeleteAction2 implements Function0 {
    public final ItemActions actions;
    public final ListItem item;

    public ItemDeleteAction2(ItemActions actions, ListItem item) {
        this.actions = actions;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ListItem item = this.item;
        this.actions.onDelete.invoke(item);
        return Unit.INSTANCE;
    }
}
