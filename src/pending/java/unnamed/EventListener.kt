package unnamed

/**
 * Adds event delivery to FormsListener; silent is passed through to the handler.
 */
interface EventListener : FormsListener {
    fun onEvent(
        field: TypedNavigator,
        key: ResultKey,
        silent: Boolean
    )
}
