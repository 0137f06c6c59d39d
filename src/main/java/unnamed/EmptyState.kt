/*
 * Declares EmptyState as a concrete subclass of EmptyStateBase that adds no members.
 */
package unnamed

class EmptyState : EmptyStateBase()
