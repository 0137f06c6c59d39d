package unnamed

/**
 * Items stay null until setItems is first called.
 */
class OptionsHolder : ItemHolder2 {
    var options: List<BuyTimeOption>? = null

    override fun items(): List<BuyTimeOption>? {
        return options
    }

    override fun setItems(options: List<BuyTimeOption>) {
        this.options = options
    }
}
