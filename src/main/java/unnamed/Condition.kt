/*
 * Single-method interface reporting whether a condition holds, usable as a lambda.
 */
package unnamed

fun interface Condition {
  fun isSatisfied(): Boolean
}
