package unnamed

interface AsyncState<C, E> {

    fun getData(): C?
    fun getError(): E?
    fun getResult(): ActionResult2<Any, C, E>
    fun isSuccess(): Boolean

     companion object {
        /**
         * Any Throwable becomes a Failure; every other value, null included, becomes a Success.
         */
        fun fromValue(value: Any?) =
            if (value is Throwable) {
                ActionResult2.RegionsError.Failure(error = value)
            } else {
                ActionResult2.RegionsError.Success(result = value)
            }
    }
}
