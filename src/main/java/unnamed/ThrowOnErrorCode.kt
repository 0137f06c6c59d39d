package unnamed

import io.reactivex.functions.Consumer
import retrofit2.Response

/**
 * A doOnNext check that throws a WebApiErrorException, with [cause] as its cause, for a response
 * that is not successful.
 */
fun throwOnErrorCode(cause: RuntimeException): Consumer<Response<*>> =
    Consumer { ErrorResponseChecker(cause).call(it) }
