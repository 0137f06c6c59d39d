/*
 * Callback that stores the chosen icon name and icon value as a pair and clears the pending flag;
 * the type argument is ignored.
 */
package unnamed

import net.quarotro.rally.spectator.utils.Type

internal class IconSelectionCallback(
    private val selectedIcon: ValueHolder<Pair<String, Int>>,
    private val isPending: ValueHolder<Boolean>,
) : Function3<String, Int, Type, Unit> {

    override fun invoke(iconName: String, icon: Int, type: Type) {
        this.selectedIcon.value = Pair(iconName, icon)
        this.isPending.value = false
    }
}
