/*
 * Holds the IconSet given at construction as a public JVM field.
 */
package unnamed

class EventBusHolder5(@JvmField val bus: IconSet)
