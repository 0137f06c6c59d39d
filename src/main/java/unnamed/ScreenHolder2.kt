package unnamed

/**
 * Exposes a screen model and the action that closes the whole flow started on it.
 */
interface ScreenHolder2 {
    val screenModel: TextProvider2

    fun dismissEntireFlow()
}
