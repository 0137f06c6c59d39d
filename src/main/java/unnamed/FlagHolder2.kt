/*
 * Wraps one immutable boolean, isEnabled, which is fixed at construction.
 */
package unnamed

class FlagHolder2(
    val isEnabled: Boolean,
)
