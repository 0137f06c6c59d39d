/*
 * Shares one EMPTY chooser element whose data is a bare Any.
 */
package unnamed

class EmptyStateHolder(data: Any) : ChooserElement(data) {
    companion object {
        @JvmField
        val EMPTY = EmptyStateHolder(Any())
    }
}
