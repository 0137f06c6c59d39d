package unnamed

import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Observable
import rx.Single

fun <T : Any> Observable<T>.toV2Observable(): io.reactivex.Observable<T> = RxJavaInterop.toV2Observable(this)

fun <T : Any> Single<T>.toV2Single(): V2Single<T> {
    Objects2.requireNonNull<Single<T>>(this, "source is null")
    // Same null check as toV2Observable, for Single.
    return V2Single<T>(this)
}
