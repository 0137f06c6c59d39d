package unnamed

/**
 * Exposes a screen model and a refresh action.
 */
internal interface ScreenHolder2 {
    val screenModel: TextProvider2

    fun refresh()
}
