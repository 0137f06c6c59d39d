/*
 * Base class for menu action providers. Subclasses must supply onCreateActionView, and the other
 * hooks default to visible, not collapsible, no submenu and no override of item visibility.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.h$a;
import androidx.appcompat.widget.ActionMenuPresenter;

public abstract class MenuActionProvider {
    /**
     * Nothing in this class assigns it.
     */
    public ActionMenuPresenter presenter;

    public boolean isVisible() {
        return true;
    }

    // Defaults to the item-independent action view.
    public View createItemView(androidx.appcompat.view.menu.h menuItemImpl) {
        // The item argument is ignored here, so every item gets the same kind of view unless a
        // subclass overrides this.
        return onCreateActionView();
    }

    public abstract View onCreateActionView();

    public boolean isCollapsible() {
        return false;
    }

    public void onPrepareSubMenu(androidx.appcompat.view.menu.m subMenu) {
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public void setMenuCallback(h$a callback) {
    }

    public boolean providesSubMenu() {
        return false;
    }
}
