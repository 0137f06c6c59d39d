/*
 * Saves the DAO snapshot held by PermitDataStore into its storage under fixed string keys when
 * invoked; the boolean argument is not read. Each field goes through its matching adapter on the
 * owner. When the storage is a BatchStorage, all writes sit between startBatch and commitBatch, so
 * they are committed together. Other storage gets each write directly.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

internal class ProfileDataSaver(private val owner: PermitDataStore) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        val dao = owner.mDao
        val storage = owner.mStorage
        (storage as? BatchStorage)?.startBatch()

        // A null status removes the stored key instead of writing anything, so an earlier status
        // does not remain after the save.
        val status = dao.profileStatus
        PublishSubject.create<Any>().toSerialized()
        val statusAdapter = owner.profileStatusAdapter
        if (status != null) {
            storage.putString("dao-status", statusAdapter.toJson(status))
        } else {
            storage.remove("dao-status")
        }
        PermitDataStore.StorageUtil.writeValue("dao-areas", dao.parkingAreas, owner.parkingAreaMapAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-history", dao.parkingHistory, owner.parkingSetAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-permits", dao.permitApplications, owner.permitHolderMapAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-periods", dao.permitPeriods, owner.permitPeriodListAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-period", dao.permitPeriod, owner.permitPeriodAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-config", dao.permitConfiguration, owner.permitConfigurationAdapter, storage)
        PermitDataStore.StorageUtil.writeValue("dao-cities", dao.cities, owner.cityListAdapter, storage)
        // get() reads the current change time at the moment of saving.
        storage.putLong("dao-last-changed-time", dao.lastChangedTime.get())
        // Each save stamps format version 3 next to the data.
        storage.putInt("dao-version", 3)
        // This commit pairs with the startBatch above; if any earlier write throws, it is skipped
        // and the batch is left uncommitted.
        if (storage is BatchStorage) {
            storage.commitBatch()
        }
    }
}
