/*
 * Menu popup subclass whose p(boolean) override first calls the superclass version, then passes
 * the same flag to the object held in field z.
 */
package unnamed;

import android.content.Context;

public final class ToolbarMenuPopup extends androidx.appcompat.view.menu.m {
    public ToolbarMenuPopup(Context context, androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h menuItem) {
        super(context, menu, menuItem);
        return;
    }

    @Override
    public final void p(boolean value) {
        super.p(value);
        this.z.p(value);
        return;
    }
}
