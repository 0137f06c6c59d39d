/*
 * Holds a mutable count and a lateinit list; reading items before assigning it throws.
 */
package unnamed

import java.util.ArrayList

class ItemList {
    var count: Int = 0
    lateinit var items: ArrayList<Any>
}
