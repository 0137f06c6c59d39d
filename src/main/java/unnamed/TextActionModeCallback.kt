/*
 * Adapts ActionMode.Callback2 to a MenuController. Creating, preparing and destroying the action
 * mode are delegated to the controller's menu methods, and the content rectangle comes from its
 * menu state. Item clicks are left unhandled.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextActionModeCallback(
    val actionHandler: MenuController,
) : ActionMode.Callback2() {
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        return actionHandler.onCreateOptionsMenu(menu)
    }

    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        return actionHandler.onPrepareOptionsMenu(menu)
    }

    override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem): Boolean {
        // Returning false reports every click as unhandled by this callback.
        return false
    }

    override fun onDestroyActionMode(actionMode: ActionMode) {
        actionHandler.onDestroyMenu()
    }

    override fun onGetContentRect(mode: ActionMode, view: View?, outRect: Rect) {
        val rect = actionHandler.getMenuState()
        // The bounds from getMenuState are rounded to the nearest integer, e.g. left 10.5 becomes
        // 11 and top 3.4 becomes 3.
        outRect.set(
            Math.round(rect.left),
            Math.round(rect.top),
            Math.round(rect.right),
            Math.round(rect.bottom)
        )
    }
}
