/*
 * Treats two values as equal only when they are the same instance.
 */
package unnamed

object ReferentialEqualityPolicy : EqualityChecker<Any?> {
    override fun areEqual(a: Any?, b: Any?): Boolean = a === b

    override fun toString() = "ReferentialEqualityPolicy"
}
