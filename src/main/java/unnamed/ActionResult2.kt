package unnamed

/**
 * The outcome of a load as its callers read it: still loading (with the stage it is in), content, or error.
 * Content and Error are also the two results an [AsyncState] holds, so each is an AsyncState itself.
 */
sealed class ActionResult2<out L, out C, out E> : AsyncState<C, E> {
    data class Loading<out L>(val value: L) : ActionResult2<L, Nothing, Nothing>()

    data class Content<out C>(val value: C) : ActionResult2<Nothing, C, Nothing>()

    data class Error<out E>(@get:JvmName("errorValue") val error: E) : ActionResult2<Nothing, Nothing, E>()

    override val type: ActionResult2<L, C, E> get() = this

    override fun getData(): C? = (this as? Content)?.value

    override fun getError(): E? = (this as? Error)?.error

    override fun getResult(): ActionResult2<L, C, E> = this

    override fun isSuccess(): Boolean = this is Content
}

/** The result of a call as a load outcome: its content or its error. */
fun <C, E> AsyncState<C, E>.toLoadState(): ActionResult2<Nothing, C, E> = when (val type = type) {
    is ActionResult2.Content -> type
    is ActionResult2.Error -> type
    is ActionResult2.Loading -> error("a finished call is not loading: $type")
}

/** Maps the content; loading and error pass through unchanged. */
inline fun <L, C, E, R> ActionResult2<L, C, E>.mapContent(transform: (C) -> R): ActionResult2<L, R, E> = when (this) {
    is ActionResult2.Loading -> this
    is ActionResult2.Content -> ActionResult2.Content(transform(value))
    is ActionResult2.Error -> this
}
