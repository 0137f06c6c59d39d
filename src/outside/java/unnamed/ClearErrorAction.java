/*
 * Click action that passes an item's text to a callback and then sets a Compose boolean state to
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClearErrorAction implements Function0 {
    public final Function1 callback;
    public final ListItem item;
    public final MutableState visibleState;

    public ClearErrorAction(Function1 callback, ListItem item, MutableState visibleState) {
        this.callback = callback;
        this.item = item;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The text is read at invocation, so changes made to the item after construction are seen.
        String text = this.item.text;
        this.callback.invoke(text);
        // Runs after the callback, so the callback still sees the state as it was before the
        // write.
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
