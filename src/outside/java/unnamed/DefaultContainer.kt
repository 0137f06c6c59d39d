/*
 * A BaseContainer subclass adding no members, so it behaves as its base.
 */
package unnamed

class DefaultContainer : BaseContainer()
