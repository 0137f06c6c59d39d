/*
 * A Clearable that clears by delegating to the parking permit store.
 */
package unnamed

class CacheClearer(private val dao: ParkingPermitStore) : Clearable {
    override fun clear() = dao.clear()
}
