/*
 * Adds one text-classification entry to a menu. A negative index adds the classification's own
 * label and icon; any other index adds the action at that position in its action list. Every item
 * goes into the textAssist group at the given order. Each item gets a click listener built from
 * the context and classification, or from the chosen action.
 */
package unnamed

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.textclassifier.TextClassification

object TextClassificationMenu {
    @JvmStatic
    fun addMenuItems(
        menu: Menu, menuItemOrder: Int,
        context: Context,
        classification: TextClassification,
        index: Int,
    ) {
        if (index < 0) {
            val primaryItem: MenuItem = menu.add(
                android.R.id.textAssist,
                android.R.id.textAssist,
                menuItemOrder,
                classification.label
            )
            // The classification item is always shown as an action, with the classification's
            // icon.
            primaryItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            primaryItem.icon = classification.icon

            primaryItem.setOnMenuItemClickListener(
                TextClassificationClickListener(context, classification)
            )
        } else {
            // The first action takes the text-assist slot and is always shown with its icon.
            val showMenuItems = index == 0
            // Only negative indices are handled separately, so index must be below
            // classification.actions.size.
            val action = classification.actions[index]
            // Only index 0 reuses the textAssist item id; later actions are added with Menu.NONE
            // as their id.
            val item: MenuItem = menu.add(
                android.R.id.textAssist,
                if (showMenuItems) android.R.id.textAssist else Menu.NONE,
                menuItemOrder,
                action.title
            )

            if (!showMenuItems) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            } else {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            // For index 2, for example, the item stays in the overflow menu and gets an icon only
            // if shouldShowIcon returns true.
            if (showMenuItems || action.shouldShowIcon()) {
                item.icon = action.icon.loadDrawable(context)
            }

            item.setOnMenuItemClickListener(RemoteActionClickListener(action))
        }

    }
}
