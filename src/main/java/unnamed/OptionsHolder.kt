/*
 * A mutable holder that exposes its BuyTimeOption list through ItemHolder2. items2 stays null
 * until setItems2 is called or options is assigned directly.
 */
package unnamed

class OptionsHolder : ItemHolder2 {
    var options: List<BuyTimeOption>? = null

    override val items2: List<BuyTimeOption>?
        get() = options

    override fun setItems2(options: List<BuyTimeOption>) {
        this.options = options
    }
}
