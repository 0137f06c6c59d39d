/*
 * Declares an empty class with no state or members beyond Any's.
 */
package unnamed

class EmptyPlaceholder
