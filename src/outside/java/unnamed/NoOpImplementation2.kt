/*
 * Empty NoOpInterface implementation that adds no members or state.
 */
package unnamed

class NoOpImplementation2 : NoOpInterface
