/*
 * Callback interface for closing a menu and for selecting a menu item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface MenuCallbacks {
    void onCloseMenu(@NonNull androidx.appcompat.view.menu.f menu, @NonNull androidx.appcompat.view.menu.h item);

    void onMenuItemSelected(@NonNull androidx.appcompat.view.menu.f menu, @NonNull MenuItem menuItem);
}
