/*
 * Any two instances compare equal and share one constant hash code.
 */
package unnamed

class EqualityMarker {
    override fun equals(other: Any?): Boolean = other is EqualityMarker
    override fun hashCode() = 1.hashCode()
}
