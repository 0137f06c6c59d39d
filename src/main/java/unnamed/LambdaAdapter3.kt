package unnamed

class LambdaAdapter3<T>(
        private val _kind: Int,
        ) : (T) -> Unit {
    override operator fun invoke(p1: T) {
        // Kind 0 expects a CallbackPair whose first value is a FlagPickerAdapter; other kinds set
        // b on an or9 (that branch stands in src/outside/java/unnamed/LambdaAdapter3.2.kt).
        when (_kind) {
            0 -> {
                val i = p1 as CallbackPair
                i.adapter!!.highlightMatches(i.selection as String)
            }
        }
    }
}
