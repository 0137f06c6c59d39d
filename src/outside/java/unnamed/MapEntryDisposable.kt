/*
 * On dispose, writes the state holder's saved values into the store under its key, only while that
 * holder is still the one registered.
 */
package unnamed

class MapEntryDisposable(
  private val owner: SaveableStateStore,
  private val key: Any,
  private val state: SavedStateOwnerProxy
) : DisposableResult {
    override fun dispose() {
        val registryValues = owner.holders
        // Identity check skips a holder since replaced under the same key.
        if (registryValues.get(key) === state) {
            val canBeSaved = state.saveValues()
            val map = owner.states
            // An empty result removes any earlier entry instead of storing it.
            if (canBeSaved.isEmpty()) {
                map.remove(key)
            } else {
                map[key] = canBeSaved
            }
        }
    }
}
