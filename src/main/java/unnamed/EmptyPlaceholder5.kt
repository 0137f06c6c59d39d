/*
 * An empty class with no state, members or behavior.
 */
package unnamed

class EmptyPlaceholder5
