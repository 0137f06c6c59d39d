package unnamed

abstract class ValueHolder<T : Any> : ValueSource<T> {

	/**
	 * Stays null until a value is assigned.
	 */
	var value: T? = null
}
