package unnamed

/**
 * Registers a handler for the results sent back under [action], typed by the call's type
 * argument; each result's value goes to [onSuccess].
 */
suspend inline fun <reified T : Any> ActionRegistry.handleResult(
    action: String,
    crossinline onSuccess: (T) -> Unit,
) {
    registerHandler(
        action = action,
        handler = { result: T, _ -> onSuccess(result) },
        paramConfigClass = T::class,
    )
}
