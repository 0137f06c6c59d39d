/*
 * Subclass of EmptyStateBase that adds no members of its own.
 */
package unnamed

public class PlaceholderSubclass2 : EmptyStateBase()
