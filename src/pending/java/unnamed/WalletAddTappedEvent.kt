package unnamed

class WalletAddTappedEvent: ConfigSection {
    override val name: String
        get() = "wallet-add-screen-add-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        @JvmStatic
        fun swap(items: Array<SortEntry>, i: Int, j: Int) {
            val item = items[i]
            items[i] = items[j]
            items[j] = item
        }
    }
}
