/*
 * Holds a mutable ArrayList of ItemEntry values that starts empty.
 */
package unnamed

import java.util.ArrayList

class ItemList2 {
    val items = ArrayList<ItemEntry>()
}
