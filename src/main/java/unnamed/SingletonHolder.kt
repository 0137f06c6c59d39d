/*
 * An empty object declaration with no state or members.
 */
package unnamed

object SingletonHolder
