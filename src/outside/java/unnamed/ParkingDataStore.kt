/*
 * Keyed store of StoreEntry maps that can check a match, merge, store, read back and clear its
 * entries.
 */
package unnamed

public interface ParkingDataStore {
  public fun storeKey(): String

  public fun matches(locationReference: Map<String, StoreEntry>): Boolean

  public fun merge(location: Map<String, StoreEntry>?): Map<String, StoreEntry>

  public fun clear()

  public fun store(spaces: Map<String, StoreEntry>): Boolean

  public fun entries(): Map<String, StoreEntry>
}
