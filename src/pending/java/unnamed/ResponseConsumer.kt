package unnamed

import retrofit2.Response

class ResponseConsumer(
    val firstHandler: ErrorResponseChecker,
    val secondHandler: ThrowOnErrorInBody,
) : ThrowingConsumer<Response<*>> {
    /**
     * Throws NullPointerException on a null response; otherwise both checks run in order.
     */
    override fun accept(t: Response<*>?) {
        firstHandler.call(t!!)
        secondHandler.call(t)
    }
}
