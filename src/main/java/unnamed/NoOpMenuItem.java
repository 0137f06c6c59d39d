/*
 * Stands in for a MenuItem without holding any state: every getter answers null, zero or false,
 * and every setter ignores its input and returns null rather than the item. Because nothing is
 * stored, a value given to a setter never reaches the matching getter; for example setTitle
 * followed by getTitle still gives null. Code that receives this item sees no icon, title, intent,
 * action provider, action view or submenu, and reads it as not checkable, unchecked, disabled,
 * hidden and not expanded.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.NonNull;

public final class NoOpMenuItem implements MenuItem {
    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public final int getGroupId() {
        // Zero is the value of Menu.NONE, so the item reports no group.
        return 0;
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final int getItemId() {
        // Zero matches Menu.NONE, so the item has no id that tells it apart from other items
        // without one.
        return 0;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final char getNumericShortcut() {
        return 0;
    }

    @Override
    public final int getOrder() {
        // Zero order matches Menu.NONE, leaving the item in the default order.
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        // A null submenu agrees with hasSubMenu answering false.
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    /**
     * Together with isVisible below, the item reads as both disabled and hidden.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    /**
     * Show-as-action flags are dropped, as they are in setShowAsActionFlags further down.
     */
    @Override
    public final void setShowAsAction(int actionEnum) {
    }

    @Override
    @NonNull
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        // Each setter from here on discards its argument, so later getters still give their fixed
        // answers.
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setActionView(int resId) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setIcon(Drawable drawable) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setTitle(int title) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setVisible(boolean visible) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override
    @NonNull
    public final MenuItem setTitle(CharSequence charSequence) {
        return null;
    }
}
