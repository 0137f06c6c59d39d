/*
 * An RxJava Action1 that passes each throwable to the errorHandler of target. Target is read as a
 * CaptchaView for type 0 and as an ErrorHostView for any other type.
 */
package unnamed

import rx.functions.Action1

class ErrorForwarder(
    val target: Any,
    val type: Int,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        when (type) {
            0 -> (target as CaptchaView).errorHandler.onError(throwable)
            else -> (target as ErrorHostView).errorHandler.onError(throwable)
        }
    }
}
