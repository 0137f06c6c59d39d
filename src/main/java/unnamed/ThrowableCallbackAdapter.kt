/*
 * Lets target serve as an RxJava error action that logs through its errorRecorder, or as a mapping
 * function; each cast throws if target has another type.
 */
package unnamed

import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

class ThrowableCallbackAdapter(val target: Any?) : Action1<Throwable>, Func1<Any?, Observable<*>?> {
    override fun call(throwable: Throwable) {
        (target as FlagPickerPresenter).errorRecorder.logException(throwable)
    }

    override fun call(p1: Any?): Observable<*>? {
        return (target as Function1<Any?, Observable<*>?>).invoke(p1)
    }

}
