/*
 * A generic class with no members that only implements TypedMarker2 for its type parameter.
 */
package unnamed

class GenericPassThrough<T> : TypedMarker2<T>
