/*
 * Functional interface that tests one Boolean, so a lambda can stand in for it.
 */
package unnamed

fun interface BooleanPredicate {
    fun isAccepted(value: Boolean): Boolean
}
