/*
 * Contract for storing a string pair via put and exposing key and value.
 */
package unnamed

interface KeyValueStore3 {
  fun put(key: String, value: String)

  val key: String

  val value: String
}
