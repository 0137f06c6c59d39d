/*
 * Binds the area id under the settings store's area id key.
 */
package unnamed

class AreaRouteBuilder(private val areaId: Long) :
  (ArgsBinder) -> Unit {
  override fun invoke(self: ArgsBinder) {
    self.bindLong(SettingsStore.areaIdKey, areaId)
  }
}
