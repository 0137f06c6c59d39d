/*
 * Menu-item click listener that passes field a of the stored item to the entry's onClick callback.
 */
package unnamed;

import android.view.MenuItem;

public final class ContextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ChooserItemEntry callbacks;
    public final androidx.compose.foundation.text.contextmenu.internal.a.a_2 action;

    public ContextMenuClickListener(ChooserItemEntry entry, androidx.compose.foundation.text.contextmenu.internal.a.a_2 item) {
        this.callbacks = entry;
        this.action = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.callbacks.onClick.invoke(this.action.a);
        // Returning true marks the click as consumed, so Android stops further handling of it.
        return true;
    }
}
