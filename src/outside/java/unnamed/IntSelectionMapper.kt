package unnamed

class IntSelectionMapper() :
    (Any?) -> Any {
    /**
     * Wraps the given [Int] in a [Selection.IntSelection].
     */
    override fun invoke(it: Any?): Selection.IntSelection {
        // Throws ClassCastException for anything but a non-null Int.
        return Selection.IntSelection(it as Int)
    }
}
