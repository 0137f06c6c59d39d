/*
 * Abstract base that holds one mutable, nullable value, starting as null.
 */
package unnamed

abstract class ValueHolder<T : Any> {

	var value: T? = null
}
