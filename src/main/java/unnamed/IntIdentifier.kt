/*
 * Wraps an Int id in an inline value class so it is typed apart from plain Ints.
 */
package unnamed

@JvmInline
value class IntIdentifier(val value: Int)
