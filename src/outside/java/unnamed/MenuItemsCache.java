/*
 * Flattens a menu into one list of items. Plain top-level items are copied as they are. Each
 * submenu becomes its header item, then its children, then a NoOpMenuItem separator. rebuild
 * recomputes the list and the counters from scratch; the constructor calls it once.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class MenuItemsCache {
    /**
     * Counts top-level plain items and submenu children, but not submenu headers or separators.
     */
    public int itemCount = 0;
    public final androidx.appcompat.view.menu.f menu;
    public final ArrayList items = new ArrayList<>();
    public int visibleCount = 0;
    /**
     * Counts only visible top-level items that have no submenu.
     */
    public int visibleActionCount = 0;

    public MenuItemsCache(androidx.appcompat.view.menu.f menu) {
        this.menu = menu;
        rebuild();
    }

    @NonNull
    public final MenuItem getItemAt(int index) {
        // The index addresses the flattened list, so headers and separators take positions too. An
        // index outside it throws IndexOutOfBoundsException.
        return (MenuItem) this.items.get(index);
    }

    public final void rebuild() {
        ArrayList arrayList = this.items;
        // The list and all three counters are reset together, so repeated rebuilds never
        // accumulate.
        arrayList.clear();
        this.itemCount = 0;
        this.visibleCount = 0;
        this.visibleActionCount = 0;
        int i = 0;
        while (true) {
            androidx.appcompat.view.menu.f menu = this.menu;
            if (i < menu.f.size()) {
                MenuItem item = menu.getItem(i);
                if (item.hasSubMenu()) {
                    // separate a sub menu from the preceding entries unless a separator is already last
                    if (!arrayList.isEmpty() && !(ListUtils.elementFromEnd(1, arrayList) instanceof NoOpMenuItem) && item.isVisible()) {
                        arrayList.add(new NoOpMenuItem());
                    }
                    arrayList.add(item);
                    Menu subMenu = item.getSubMenu();
                    for (int i2 = 0; i2 < subMenu.size(); i2++) {
                        MenuItem item2 = subMenu.getItem(i2);
                        // Children of a hidden header are forced invisible, which changes the menu
                        // items themselves as well as the counts.
                        if (!item.isVisible()) {
                            item2.setVisible(false);
                        }
                        arrayList.add(item2);
                        this.itemCount++;
                        if (item2.isVisible()) {
                            this.visibleCount++;
                        }
                    }
                    arrayList.add(new NoOpMenuItem());
                } else {
                    arrayList.add(item);
                    this.itemCount++;
                    if (item.isVisible()) {
                        this.visibleCount++;
                        this.visibleActionCount++;
                    }
                }
                i++;
            } else {
                // Example: items A visible, then submenu S with children x visible and y hidden.
                // This gives [A, sep, S, x, y, sep]. The trailing separator is then dropped,
                // leaving itemCount 3, visibleCount 2 and visibleActionCount 1.
                if (!arrayList.isEmpty() && (ListUtils.elementFromEnd(1, arrayList) instanceof NoOpMenuItem)) {
                    arrayList.remove(arrayList.size() - 1);
                    return;
                }
                return;
            }
        }
    }
}
