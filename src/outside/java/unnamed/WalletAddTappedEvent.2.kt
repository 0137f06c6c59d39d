// Piece of WalletAddTappedEvent.kt (src/main/java/unnamed; not compiled): the class's companion, as the first commit
// wrote it inside the class. SortEntry is declared nowhere and no file calls swap.

    companion object {
        @JvmStatic
        fun swap(items: Array<SortEntry>, i: Int, j: Int) {
            val item = items[i]
            items[i] = items[j]
            items[j] = item
        }
    }
