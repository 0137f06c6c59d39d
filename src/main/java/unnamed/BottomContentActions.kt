package unnamed

/**
 * The two actions of the US map's bottom content; each takes the Long its callback is given.
 */
interface BottomContentActions {
    fun onPrimaryAction(value: Long)

    fun onSecondaryAction(value: Long)
}
