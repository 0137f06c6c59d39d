package unnamed

class LambdaAdapter3<T>(
        private val _kind: Int,
        ) : (T) -> Unit {
    override operator fun invoke(p1: T) {
        // Kind 0 expects a CallbackPair whose first value is a FlagPickerAdapter; other kinds set
        // b on an or9.
        when (_kind) {
            0 -> {
                val i = p1 as CallbackPair
                (i._1!! as FlagPickerAdapter).highlightMatches(i._2 as String)
            }
            else -> {
                val i = p1 as or9
                i.b = true
            }
        }
    }
}
