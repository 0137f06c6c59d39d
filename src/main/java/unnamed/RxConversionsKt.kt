/*
 * Adapts RxJava 1 Observable and Single to RxJava 2 through the interop library's converters.
 */
package unnamed

import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Observable
import rx.Single

fun <T : Any> Observable<T>.toV2Observable(): io.reactivex.Observable<T> = RxJavaInterop.toV2Observable(this)

fun <T : Any> Single<T>.toV2Single(): io.reactivex.Single<T> = RxJavaInterop.toV2Single(this)
