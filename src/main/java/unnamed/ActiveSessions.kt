/*
 * Declares a stateless singleton data object that has no members.
 */
package unnamed

data object ActiveSessions
