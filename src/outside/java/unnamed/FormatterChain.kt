/*
 * Holds an ordered list of predicate and formatter pairs as a TypedMarker.
 */
package unnamed

class FormatterChain<T>(val formatters: List<Pair<(T) -> Boolean, TypedMarker<T>>>) : TypedMarker<T>
