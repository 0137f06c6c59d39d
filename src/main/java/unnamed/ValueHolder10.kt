/*
 * Holds one mutable value of type T, null until something assigns it.
 */
package unnamed

class ValueHolder10<T> {
    var value: T? = null
}
