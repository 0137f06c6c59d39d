/*
 * Specializes ValueHolder for PrimerInput values without adding members.
 */
package unnamed

class PendingActionQueue : ValueHolder<PrimerInput>()
