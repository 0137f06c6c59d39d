/*
 * Implements ResultCallback4 and declares no members of its own.
 */
package unnamed

class NoOpImplementation3 : ResultCallback4
