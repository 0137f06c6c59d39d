package unnamed

/**
 * onAction gets the parent scope provider; onClose takes no arguments.
 */
interface ActionListener9 {
    fun onAction(parentScope: CoroutineScopeProvider)
    fun onClose()
}
