/*
 * Stores a two-dimensional integer offset in one Long, with x in the upper 32 bits and y in the
 * lower 32. Arithmetic and copy unpack both halves, compute on Ints and repack the result.
 * Equality, hashing and text all work on the packed Long.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * A two-dimensional position using [Int] pixels.
 */
@Immutable
@JvmInline
value class PackedIntOffset(val packed: Long) {

    @Stable
    operator fun minus(other: PackedIntOffset): PackedIntOffset {
        return PackedIntOffset(
            packed = minus(
                this.packed,
                other.packed
            )
        )
    }

    @Stable
    operator fun plus(other: PackedIntOffset): PackedIntOffset {
        return PackedIntOffset(
            packed = plus(
                this.packed,
                other.packed
            )
        )
    }

    @Stable
    fun copy(
        x: Int = packed.packedXToInt(),
        y: Int = packed.packedYToInt()
    ): PackedIntOffset {
        return PackedIntOffset(withComponents(packed, x, y))
    }

    override fun equals(other: Any?): Boolean {
        return equals(
            self = packed,
            other = other
        )
    }

    override fun hashCode(): Int {
        return hashCode(packed)
    }

    override fun toString(): String {
        return toStringPacked(packed)
    }

    companion object {

        /**
         * The arithmetic is done on Ints, so an overflow wraps inside its own component and never
         * carries into the other half.
         */
        private fun minus(a: Long, b: Long) = packedIntToPackedLong(
            a.packedXToInt() - b.packedXToInt(),
            a.packedYToInt() - b.packedYToInt()
        )

        private fun plus(a: Long, b: Long) = packedIntToPackedLong(
            a.packedXToInt() + b.packedXToInt(),
            a.packedYToInt() + b.packedYToInt()
        )
    }
}

internal fun toStringPacked(packed: Long): String {
    return "(${packed.packedXToInt()}, ${packed.packedYToInt()})"
}

/**
 * toInt keeps the upper half's sign: x = -1 is stored as 0xFFFFFFFF in the top bits and reads back
 * as -1.
 */
private fun Long.packedXToInt(): Int {
    return (this shr 32).toInt()
}

private fun Long.packedYToInt(): Int {
    return (this and 0xffffffff).toInt()
}

/**
 * Masking y to 32 bits stops its sign extension from overwriting x: x = 1, y = -1 packs to
 * 0x00000001FFFFFFFF, not -1L.
 */
private fun packedIntToPackedLong(x: Int, y: Int): Long {
    return (x.toLong() shl 32) or (y.toLong() and 0xffffffff)
}

private fun equals(self: Long, other: Any?): Boolean {
    return other is PackedIntOffset && self == other.packed
}

private fun withComponents(
    packed: Long,
    x: Int = packed.packedXToInt(),
    y: Int = packed.packedYToInt()
): Long {
    return packedIntToPackedLong(x, y)
}

private fun hashCode(packed: Long): Int {
    return packed.hashCode()
}
