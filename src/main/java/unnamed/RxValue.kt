package unnamed

import rx.Observable
import rx.Scheduler
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

class RxValue<T>(value: T?) {
    @JvmField
    val subject: SerializedSubject<T?, T?> = PublishSubject.create<T?>().toSerialized()

    @JvmField
    @Volatile
    var value: T? = null

    @JvmField
    @Volatile
    var isEmpty: Boolean = false

    // Leaves the holder without a value but not marked empty.
    constructor(unused: Int) : this(null) {
        isEmpty = false
    }

    init {
        synchronized(this) {
            this.value = value
            this.isEmpty = value == null
        }
    }

    @Synchronized
    fun observe(): Observable<T?> {
        val subject = subject.asObservable()
        // When empty, subscribers get only later values; otherwise the current value is sent
        // first, then updates.
        return if (isEmpty) {
            subject
        } else Observable.merge<T?>(Observable.just<T?>(value), subject)
    }

    @Synchronized
    fun observeOn2(scheduler: Scheduler): Observable<T?> {
        return observe().observeOn(scheduler)
    }

    @Synchronized
    fun setValue(value: T) {
        // Identity comparison: an equal but distinct object is still emitted, while the same
        // object is dropped unless the holder is empty.
        if (isEmpty || value !== this.value) {
            isEmpty = false
            this.value = value
            if (subject.hasObservers()) {
                subject.onNext(this.value)
            }
        }
    }

    // Drops the current value: the holder is empty again until the next setValue.
    @Synchronized
    fun invalidate() {
        value = null
        isEmpty = true
    }

    @Synchronized
    fun getValue(): T? {
        return value
    }

    override fun toString(): kotlin.String {
        return "RxValue{lastValue=" + value + ", isEmpty=" + isEmpty + "}"
    }

    companion object {
        /**
         * Create a new rx value with no default value
         *
         * @return the new empty value
         */
        @JvmStatic
        fun <T> create(): RxValue<T> {
            return RxValue<T>(null)
        }
    }
}
