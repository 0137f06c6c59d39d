/*
 * Provides a single shared BaseHandler instance that adds no members of its own.
 */
package unnamed

object NoOpHandler : BaseHandler()
