/*
 * Handler implementation that adds no members of its own.
 */
package unnamed

object NoOpHandler2 : HandlerContract
