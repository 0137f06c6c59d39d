/*
 * Holds a group node with a name, bounds, scale, rotation, a list of path commands and child
 * nodes, and lets callers iterate over the children directly. Every field is a val set once in the
 * main constructor. The no-argument constructor delegates to it with fixed defaults and an empty
 * child list. Equality and hashing are by value over the same ten fields.
 */
package unnamed

class LayoutGroup : BaseType, Iterable<BaseType> {
    val children: List<BaseType>
    val scaleY: Float
    val bottom: Float
    val attributes: List<PathCommand>
    val right: Float
    val rotation: Float
    val name: String
    val scaleX: Float
    val top: Float
    val left: Float

    constructor(
        name: String,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        scaleX: Float,
        scaleY: Float,
        rotation: Float,
        attributes: List<PathCommand>,
        children: List<BaseType>
    ) : super() {
        this.name = name
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        this.scaleX = scaleX
        this.scaleY = scaleY
        this.rotation = rotation
        this.attributes = attributes
        this.children = children
    }

    constructor() : this(
        name = "",
        left = 0.0f,
        top = 0.0f,
        right = 0.0f,
        bottom = 1.0f,
        scaleX = 1.0f,
        scaleY = 0.0f,
        rotation = 0.0f,
        attributes = EmptyDefaults.emptyItems,
        children = emptyList()
    )

    /**
     * The local wrapper forwards only hasNext and next, so callers cannot cast the result back to
     * the list's own iterator type and reach its extra operations.
     */
    override fun iterator(): Iterator<BaseType> {
        class ChildIterator(
            private val delegate: Iterator<BaseType>
        ) : Iterator<BaseType> {

            override fun hasNext(): Boolean {
                return delegate.hasNext()
            }

            override fun next(): BaseType {
                return delegate.next()
            }
        }

        // Pass the delegate iterator to the ChildIterator instance
        return ChildIterator(children.iterator())
    }

    /**
     * Float fields are compared with !=, which follows IEEE rules for non-null Float values. The
     * two list fields defer to the lists' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LayoutGroup) return false

        if (name != other.name) return false
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (rotation != other.rotation) return false
        if (attributes != other.attributes) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Folds the ten fields in the same order as equals, multiplying the running result by 31
     * before each addition. Groups that pass equals through their non-Float fields and equal Float
     * values therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
