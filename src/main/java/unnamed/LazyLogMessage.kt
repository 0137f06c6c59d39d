/*
 * Pairs an integer level with a message that is built only when its lambda is called.
 */
package unnamed

class LazyLogMessage(val level: Int, val message: () -> String)
