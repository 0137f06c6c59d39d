package unnamed

object CharPairs {
    @JvmStatic
    fun charPairAt(index: Int, s: String): Int {
        // Packs two adjacent characters into one int.
        return (s[index].code shl 7) + s[index + 1].code
    }
}
