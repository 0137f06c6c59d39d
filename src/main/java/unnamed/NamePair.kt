/*
 * Holds two read-only strings; equality is by identity, since it is not a data class.
 */
package unnamed

class NamePair(val first: String, val second: String)
