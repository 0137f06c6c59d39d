/*
 * Immutable pairing of an integer code with an event payload.
 */
package unnamed

class ValueHolder6(val code: Int, val value: Event2.Payload)
