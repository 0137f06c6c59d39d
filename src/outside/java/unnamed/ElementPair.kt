/*
 * Immutable holder of two Element values, compared by identity.
 */
package unnamed

class ElementPair(val first: Element, val second: Element)
