/*
 * A BaseHolder that keeps one HeldInstance in its instance property.
 */
package unnamed

class InstanceHolder8(val instance: HeldInstance) : BaseHolder()
