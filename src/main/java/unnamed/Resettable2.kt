package unnamed

/**
 * Single-method contract; what reset restores is up to each implementer.
 */
interface Resettable2{
    fun reset()
}
