package unnamed

/**
 * Holder for a list of items.
 */
interface ItemHolder2 {
    /**
     * Null and an empty list are distinct states here.
     */
    val items2: List<BuyTimeOption>?
    fun setItems2(items: List<BuyTimeOption>)

}
