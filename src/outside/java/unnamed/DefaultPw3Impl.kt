/*
 * Gives a stateless singleton ActionListener that uses only the interface's default members.
 */
package unnamed

object DefaultActionListener : ActionListener
