package unnamed

/**
 * Base of EmptyState, EmptyStateSubclass and PlaceholderSubclass2, which add nothing to it.
 */
abstract class EmptyStateBase
