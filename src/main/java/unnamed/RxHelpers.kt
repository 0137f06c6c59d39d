package unnamed

import java.util.concurrent.TimeUnit
import rx.Observable

object RxHelpers {
    /**
     * retryWhen handler: retries a failed request up to three times, one second longer apart each
     * time, then passes the last error on. RetryPolicy.ErrorHandler is the same retry over RxJava 2
     * (the two Observable types admit no one body).
     */
    class RetryHandler {
        fun retry(errors: Observable<out Throwable>): Observable<*> =
            errors.zipWith(Observable.range(1, 4)) { error, attempt -> error to attempt }
                .flatMap { (error, attempt) ->
                    if (attempt > 3) Observable.error<Long>(error)
                    else Observable.timer(attempt.toLong(), TimeUnit.SECONDS)
                }
    }
}
