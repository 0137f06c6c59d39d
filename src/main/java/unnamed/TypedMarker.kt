/*
 * A generic class over non-null types that implements TypedMarker2 and adds no members.
 */
package unnamed

public class TypedMarker<T : Any> : TypedMarker2<T>
