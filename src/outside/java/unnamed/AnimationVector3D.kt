/*
 * A mutable three-float vector whose components are read and written by index 0, 1 or 2 through
 * the PackedCursor interface, with equality and hashing based on the component values.
 */
package unnamed

public class AnimationVector3D public constructor(public var v1: Float, public var v2: Float, public var v3: Float) : PackedCursor() {
    public override val size: Int = 3

    public override fun copy(): PackedCursor {
        // Yields a new vector of the same size with all three components at zero.
        return AnimationVector3D(0.0f, 0.0f, 0.0f)
    }

    /**
     * Index 0 reads v1, 1 reads v2 and 2 reads v3; any other index, such as 3 or -1, reads 0.0.
     */
    public override fun get(index: Int): Float {
        if (index != 0) {
            if (index != 1) {
                return if (index != 2) 0.0f else this.v3
            } else {
                return this.v2
            }
        } else {
            return this.v1
        }
    }

    /**
     * Writes using the same index mapping as get; an index outside 0 to 2 changes nothing.
     */
    public override fun set(value: Float, index: Int) {
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.v3 = value
                }
            } else {
                this.v2 = value
            }
        } else {
            this.v1 = value
        }
    }

    /**
     * Zeroes all three components in place.
     */
    public override fun reset() {
        this.v1 = 0.0f
        this.v2 = 0.0f
        this.v3 = 0.0f
    }

    public override fun equals(other: Any?): Boolean {
        return other is AnimationVector3D && other.v1 == this.v1 && other.v2 == this.v2 && other.v3 == this.v3
    }

    /**
     * Combines the components with multiplier 31 in v1, v2, v3 order.
     */
    public override fun hashCode(): Int {
        return (this.v1.hashCode() * 31 + this.v2.hashCode()) * 31 + this.v3.hashCode()
    }

    public override fun toString(): String {
        return "AnimationVector3D: v1 = ${this.v1}, v2 = ${this.v2}, v3 = ${this.v3}"
    }
}
