/*
 * Pairs a constrained reference with a string value and has no behavior of its own.
 */
package unnamed

class RefValuePair(val ref: ConstrainedReference, val value: String)
