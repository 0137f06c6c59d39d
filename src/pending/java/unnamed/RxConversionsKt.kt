package unnamed

import rx.Observable
import rx.Single

fun <T : Any> Observable<T>.toV2Observable(): Rx1ObservableAdapter<T> {
    // Fails at once on a null receiver, before any adapter exists.
    Objects2.requireNonNull<Observable<T>>(this, "source is null")
    return Rx1ObservableAdapter<T>(this)
}

fun <T : Any> Single<T>.toV2Single(): V2Single<T> {
    Objects2.requireNonNull<Single<T>>(this, "source is null")
    // Same null check as toV2Observable, for Single.
    return V2Single<T>(this)
}
