/*
 * Specializes ValueHolder for Long values without adding any members.
 */
package unnamed

class LongWrapper : ValueHolder<Long>()
