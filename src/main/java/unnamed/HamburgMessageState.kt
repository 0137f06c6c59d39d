/*
 * Single-flag data class: two instances are equal exactly when shouldShow matches.
 */
package unnamed

data class HamburgMessageState(val shouldShow: Boolean)
