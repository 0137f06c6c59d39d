package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reports loading through the callback the configuration sets: true when the Single is
 * subscribed, false once it succeeds, fails or is disposed. The result is handed on on the main
 * thread, where the callers' view models set their LiveData values.
 */
fun <T> Single<T>.attachSmartLoading(configure: DispatcherHolder.() -> Unit): Single<T> {
    val holder = DispatcherHolder().apply(configure)
    return observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { holder.onChange?.invoke(true) }
        .doFinally(DismissCallback(holder))
}
