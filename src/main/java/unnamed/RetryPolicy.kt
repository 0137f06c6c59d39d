package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object RetryPolicy {
    /**
     * retryWhen handler of the registration's push setting requests: retries a failed request up
     * to three times, one second longer apart each time, then passes the last error on. RxHelpers.RetryHandler
     * is the same retry over RxJava 1 (the two Observable types admit no one body).
     */
    class ErrorHandler {
        fun retry(errors: Observable<Throwable>): Observable<*> =
            errors.zipWith(Observable.range(1, 4), { error: Throwable, attempt: Int -> error to attempt })
                .flatMap { (error, attempt) ->
                    if (attempt > 3) Observable.error<Long>(error)
                    else Observable.timer(attempt.toLong(), TimeUnit.SECONDS)
                }
    }
}
