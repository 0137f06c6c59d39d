/*
 * Describes an item by its type and whether it is enabled.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.create.ItemType

interface ItemState {
    val itemType: ItemType

    val isEnabled: Boolean
}
