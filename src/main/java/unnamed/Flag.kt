/*
 * Holds a single on/off value, fixed at construction.
 */
package unnamed

class Flag(val enabled: Boolean)
