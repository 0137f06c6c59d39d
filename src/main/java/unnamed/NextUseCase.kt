package unnamed

/**
 * The use case after ZoomBelowMinStateHolder in the find footer's chain, which takes it as a
 * constructor parameter only and keeps it not. Declared nowhere else; nothing reads a member of it.
 */
interface NextUseCase
