package unnamed

import io.reactivex.Single

/**
 * Reports loading through the callback the configuration sets: true when the Single is
 * subscribed, false once it succeeds, fails or is disposed.
 */
fun <T> Single<T>.attachSmartLoading(configure: DispatcherHolder.() -> Unit): Single<T> {
    val holder = DispatcherHolder().apply(configure)
    return doOnSubscribe { holder.onChange?.invoke(true) }
        .doFinally(DismissCallback(holder))
}
