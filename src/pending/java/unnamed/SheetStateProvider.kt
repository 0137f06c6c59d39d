package unnamed

/**
 * Supplies the current constraint state and can reset it.
 */
interface SheetStateProvider {
    fun getState(): ConstraintState
    fun reset()
}
