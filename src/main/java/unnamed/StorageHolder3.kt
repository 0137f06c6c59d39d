/*
 * Wraps one KeyValueStore2 and exposes it as a read-only property.
 */
package unnamed

class StorageHolder3(
  val storage: KeyValueStore2,
)
