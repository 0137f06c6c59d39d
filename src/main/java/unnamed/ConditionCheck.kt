/*
 * A check that reports whether some condition currently holds.
 */
package unnamed

public interface ConditionCheck {
    fun isSatisfied(): Boolean
}
