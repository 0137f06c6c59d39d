package unnamed

/**
 * An interface for making copies of an instance of a type.
 *
 * @param Self The type of the instance to be copied.
 */
interface Copyable<Self> {
    /**
     * Returns Self, so callers get the concrete type back without a cast.
     */
    fun copy(): Self
}
