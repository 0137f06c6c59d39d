package unnamed

/**
 * The user's parking fines, held by the menu's dependencies; the menu calls no member of it.
 */
interface FineHelper
