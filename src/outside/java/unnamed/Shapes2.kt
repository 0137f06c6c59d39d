package unnamed

/**
 * Small, medium and large [CornerShape]s.
 *
 * @property small the [CornerShape] used for components small style.
 * @property medium the [CornerShape] used for components medium style.
 * @property large the [CornerShape] used for components large style.
 */
class Shapes2(flags: Int) {

    constructor() : this(0)

    /**
     * Small and medium are both rounded 4 while large is rounded 0; the flags argument never
     * changes these values.
     */
    val small: CornerShape = ShapeFactory.rounded(4)
    val medium: CornerShape = ShapeFactory.rounded(4)
    val large: CornerShape = ShapeFactory.rounded(0)

    /**
     * Equality and hashCode use only the three shapes, so any two instances built by these
     * constructors compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes2) return false
        if (small != other.small)
            return false
        if (medium != other.medium)
            return false
        if (large != other.large)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
