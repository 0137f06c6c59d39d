/*
 * Holds the ApiClient it is built with as a public JVM field.
 */
package unnamed

class EvcPlugsRepository(@JvmField val client: ApiClient)
