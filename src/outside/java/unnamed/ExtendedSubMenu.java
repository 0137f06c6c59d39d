/*
 * Joins the ExtendedMenu interface with Android's SubMenu and adds no members.
 */
package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {}
