/*
 * Function1 chosen by id. Id 0 passes a focus result's isFocused value to the target callback. Any
 * other id turns an error into a growing retry delay or a final error.
 */
package unnamed

import java.util.concurrent.TimeUnit

class RetryOrForwardFunction(val target: Any?, val id: Int) : Function1<Any?, Any?>
 {
     override operator fun invoke(p1: Any?): Any {
         when (id) {
             0 -> {
                 p1 as ActionResult3
                 (target as Function1<Any?, Unit>).invoke(p1.isFocused())
                 return Unit
             }
             else -> {
                 p1 as Throwable
                 val retryMapper: RetryMapper = target as RetryMapper
                 val i: Int = retryMapper.attemptCount + 1
                 retryMapper.attemptCount = i
                 // The attempt count lives on the RetryMapper and persists across errors. Attempts
                 // 1 and 2 wait 4 and 16 ms, and the third attempt emits the error.
                 if (i >= 3) {
                     return RxObservable.error(p1)
                 }
                 return RxObservable.timer(
                     Math.pow(4.0, i.toDouble()).toLong(),
                     TimeUnit.MILLISECONDS
                 )
             }
         }
    }
}
