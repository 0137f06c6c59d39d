/*
 * A flag that callers query through isEnabled for an on or off answer.
 */
package unnamed

interface FeatureFlag {
    fun isEnabled(): Boolean
}
