/*
 * Declares an EmptyStateBase subclass that adds no members of its own.
 */
package unnamed

class EmptyStateSubclass : EmptyStateBase()
