package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmStatic

/**
 * Thread safe rx value that holds the last value and notifies observers on changes.
 *
 *
 * Nullable types are allowed
 */
class RxValue<T> {
    /**
     * Serialized so that onNext is safe even when set runs on different threads.
     */
    private val subject = PublishSubject.create<T>().toSerialized()

    @Volatile
    private var value: T? = null

    @Volatile
    var isEmpty = false
        private set

    /**
     * This constructor will initialize this value to the default value
     */
    constructor(defaultValue: T) {
        value = defaultValue
    }

    /**
     * This constructor will initialize this value to null and mark it as empty
     */
    private constructor() {
        // Used only by create(). The value starts empty rather than null, so observe() emits
        // nothing.
        clear()
    }

    @Synchronized
    fun clear() {
        value = null
        isEmpty = true
    }

    /**
     * Observe the current value
     *
     * @return an observable that emits the current value, if one is set, and then later changes
     */
    @Synchronized
    fun observe(): Observable<T?> {
        // A snapshot of the current state is emitted once. Later changes arrive through
        // the subject.
        val snapshot: Observable<T?> = if (isEmpty) {
            Observable.empty()
        } else {
            Observable.just(value)
        }
        return snapshot.concatWith(subject)
    }

    /**
     * Sets the current value of this
     *
     * @param newValue the new value
     */
    @Synchronized
    fun set(newValue: T?) {
        // Uses reference equality, so an equal but distinct object still counts as a change.
        // Leaving the empty state always counts as a change, even when setting null.
        if (isEmpty || newValue !== value) {
            isEmpty = false
            value = newValue
            if (subject.hasObservers()) {
                val current = value
                // Null is stored but never pushed to subscribers, because Rx does not allow null
                // items.
                if (current != null) {
                    subject.onNext(current)
                }
            }
        }
    }

    @Synchronized
    fun currentValue(): T? {
        return value
    }

    override fun toString(): String {
        val lastValue = value
        val isEmpty = isEmpty
        return "RxValue{" +
                "lastValue=" + lastValue +
                ", isEmpty=" + isEmpty +
                '}'
    }

    companion object {
        /**
         * Create a new rx value with no default value
         *
         * @return the new empty value
         */
        @JvmStatic
        fun create(): RxValue<Any> {
            return RxValue()
        }
    }
}
