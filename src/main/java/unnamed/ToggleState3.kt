/*
 * Holds one immutable enabled flag.
 */
package unnamed

class ToggleState3(val isEnabled: Boolean)
