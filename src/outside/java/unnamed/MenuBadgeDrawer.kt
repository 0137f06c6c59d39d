/*
 * Refreshes the given target when a badge count is present or the menu state passes isAllowed, and
 * does nothing otherwise.
 */
package unnamed

import net.quarotro.android.main.menu.rightmenu.ui.isAllowed
import androidx.compose.runtime.MutableState

class MenuBadgeDrawer(
    @JvmField val menuState: BadgeState,
    @JvmField val badgeCount: MutableState<Int?>
) : Function1<Refreshable3, Unit> {

    override fun invoke(it: Refreshable3) {
        if (this.badgeCount.value != null || isAllowed(this.menuState)) {
            it.onRefresh()
        }
    }
}
