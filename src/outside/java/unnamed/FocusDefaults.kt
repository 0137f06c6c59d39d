/*
 * Holds one shared value, created by calling kie with false.
 */
package unnamed

object FocusDefaults {
    val defaultState = kie(false)
}
