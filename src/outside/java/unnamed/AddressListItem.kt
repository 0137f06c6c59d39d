/*
 * List item whose equals returns true for the same instance or for any other AddressListItem, and
 * false for any other type. Its toString always returns the same fixed text.
 */
package unnamed

public class AddressListItem : ListItemBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressListItem) {
            return false
        }
        if (null != null) {
            return false
        }
        if (null != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "AddressListItem(name=null, code=null, selected=false)"
    }
}
