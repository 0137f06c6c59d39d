/*
 * Two untyped slots that default to EmptyMarker, not null, when omitted.
 */
package unnamed

class NullableObjectPair(val first: Any? = EmptyMarker, val second: Any? = EmptyMarker)
