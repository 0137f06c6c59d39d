/*
 * A stateless singleton EventHandler that declares no members of its own.
 */
package unnamed

object NoopHandler : EventHandler
