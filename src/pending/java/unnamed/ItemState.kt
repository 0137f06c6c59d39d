package unnamed

/**
 * Implementations expose their type and whether the item can be interacted with.
 */
interface ItemState {
    val itemType: ItemType

    val isEnabled: Boolean
}
