/*
 * Runs two response checks in order, the error-response check and then the body check, as both a
 * ThrowingConsumer and an Rx Action1.
 */
package unnamed

import retrofit2.Response
import rx.functions.Action1

class ResponseConsumer(
    val firstHandler: ErrorResponseChecker,
    val secondHandler: ThrowOnErrorInBody,
) : ThrowingConsumer<Response<*>>, Action1<Response<*>> {
    override fun accept(t: Response<*>?) {
        // A null response throws at !! before either check runs.
        firstHandler.call(t!!)
        secondHandler.call(t)
    }

    override fun call(t: Response<*>?) {
        accept(t)
    }
}
