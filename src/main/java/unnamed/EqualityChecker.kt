package unnamed

/**
 * Lets callers supply their own equality instead of equals.
 */
fun interface EqualityChecker<T> {
	/**
	 * Indicates whether two objects are equal with respect to this checker's concept of
	 * equality, returning true if they can be considered equal or false if not.
	 */
	fun areEqual(first: T, second: T): Boolean
}
