package unnamed

/**
 * Adds event delivery to PopupHost; silent is passed through to the handler.
 */
interface EventListener : PopupHost {
    fun onEvent(
        field: TypedNavigator,
        key: ResultKey,
        silent: Boolean
    )
}
