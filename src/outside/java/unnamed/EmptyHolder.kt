/*
 * Declares an empty public class with no members or state.
 */
package unnamed

public class EmptyHolder
