/*
 * Declares one top-level integer constant, DEFAULT_VALUE, set to zero.
 */
package unnamed

const val DEFAULT_VALUE: Int = 0
