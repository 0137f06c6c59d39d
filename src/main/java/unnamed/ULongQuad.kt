/*
 * Immutable holder of four unsigned longs with value equality: two quads are equal only when each
 * component matches its counterpart. hashCode folds the components with multiplier 31, so equal
 * quads hash alike.
 */
package unnamed

public class ULongQuad(
    public val first: ULong,
    public val second: ULong,
    public val third: ULong,
    public val fourth: ULong,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ULongQuad &&
            this.first == other.first &&
            this.second == other.second &&
            this.third == other.third &&
            this.fourth == other.fourth
    }

    public override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
