/*
 * Size provider that always returns the size it was built with; two instances are equal when their
 * sizes are equal.
 */
package unnamed

internal class ConstantSizeResolver(private val size: coil.size.c): SizeProvider {
    override suspend fun getSize(): coil.size.c {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ConstantSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
