package unnamed

import rx.functions.Func1

/**
 * Keeps only non-null values.
 */
class NotNullFilter<T> : Func1<T?, Boolean> {
    override fun call(value: T?): Boolean {
        return value != null
    }
}
