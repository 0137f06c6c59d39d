package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

/**
 * A simple data structure for containing a collection of references and
 * a queue for references to be enqueued when the objects are collected
 * by the garbage collector.
 */
class ReferencePool<T> {
    /**
     * Starts with 16 null slots.
     */
    val references: MutableNodeVector<Reference<T>> = MutableNodeVector(arrayOfNulls(16))
    /**
     * Collected referents get their references enqueued here for later removal.
     */
    val referenceQueue: ReferenceQueue<T> = ReferenceQueue<T>()
}
