package unnamed

import rx.Observable
import rx.functions.Func1

/**
 * Emits the items of each incoming list one by one (for flatMap).
 */
class ListFlattener<T> : Func1<List<T>?, Observable<T>> {
    override fun call(list: List<T>?): Observable<T> {
        return Observable.from(list ?: emptyList<T>())
    }
}
