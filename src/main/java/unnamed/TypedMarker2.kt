package unnamed

/**
 * Marker interface parameterized by a value type.
 */
interface TypedMarker2<Type> {
}
