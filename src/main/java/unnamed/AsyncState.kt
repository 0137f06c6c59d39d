/*
 * Models a result that holds either data or an error. fromValue picks Error for any Throwable and
 * Content for every other value, including null.
 */
package unnamed

interface AsyncState<out C, out E> {

    val type: ActionResult2<Any?, C, E>
    fun getData(): C?
    fun getError(): E?
    fun getResult(): ActionResult2<Any?, C, E>
    fun isSuccess(): Boolean

     companion object {
        @Suppress("UNCHECKED_CAST")
        fun <C, E> fromValue(value: Any?): AsyncState<C, E> =
            if (value is Throwable) {
                ActionResult2.Error(error = value as E)
            } else {
                ActionResult2.Content(value = value as C)
            }

        fun <E> fromError(error: E): AsyncState<Nothing, E> = ActionResult2.Error(error)
    }
}
