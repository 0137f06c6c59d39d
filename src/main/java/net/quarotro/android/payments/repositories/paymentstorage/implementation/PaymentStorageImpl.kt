/*
 * Persists payment-device choices in a Preferences DataStore: the device selected for parking, the
 * last used device id, and a map from zone id to device id stored as a JSON string. Each write
 * runs inside dataStore.edit, so the last-used id and the zone map are updated in one transaction.
 * Reads take the first emitted snapshot, while the selected parking device is exposed as a live
 * Flow. clear() wipes every preference in this store asynchronously on its own scope, so a read
 * made right after it may still see the old values.
 */
package net.quarotro.android.payments.repositories.paymentstorage.implementation

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Clearable
import kotlinx.coroutines.flow.Flow
import androidx.datastore.core.DataStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.PaymentStorage
import androidx.datastore.preferences.core.Preferences

class PaymentStorageImpl(
    private val dataStore: DataStore<Preferences>,
    dispatcher: CoroutineDispatcher,
) : PaymentStorage, Clearable {

    /**
     * SupervisorJob keeps one failed clear() launch from cancelling the scope, so later clear()
     * calls still run.
     */
    private val scope = CoroutineScope(context = dispatcher + SupervisorJob())

    override val selectedPaymentDeviceForParking: Flow<String?> =
        dataStore.data.map { it[selectedPaymentDeviceKey] }

    companion object {
        private val selectedPaymentDeviceKey = stringPreferencesKey("selected_payment_device_for_parking")
        private val lastUsedPaymentDeviceIdKey = stringPreferencesKey("last_used_payment_device_id")
        private val zoneIdToPaymentDeviceIdKey = stringPreferencesKey("zone_id_to_payment_device_id")

        // The map is stored as a JSON string; a missing value or the literal "null" means no entries.
        private fun zoneIdToPaymentDeviceIdMap(preferences: Preferences): Map<Long, String> {
            val mapJson = preferences[zoneIdToPaymentDeviceIdKey]
            return if (mapJson == null || mapJson == "null") {
                emptyMap()
            } else {
                // Long keys become JSON object keys, so a stored {"12":"dev-a"} decodes to
                // mapOf(12L to "dev-a").
                Json.decodeFromString(MapSerializer(Long.serializer(), String.serializer()), mapJson)
            }
        }
    }

    override suspend fun setLastUsedPaymentDeviceId(zoneId: Long?, paymentDeviceId: String) {
        dataStore.edit {
            it[lastUsedPaymentDeviceIdKey] = paymentDeviceId
            // When zoneId is null, only the last-used id changes. Otherwise that zone's entry is
            // added or overwritten (for example, zone 7 mapped to "a" becomes "b"), and the whole
            // map is re-encoded.
            zoneId?.let { zone ->
                val zoneIdToPaymentDeviceIds = zoneIdToPaymentDeviceIdMap(it).toMutableMap()
                zoneIdToPaymentDeviceIds[zone] = paymentDeviceId
                it[zoneIdToPaymentDeviceIdKey] = Json.encodeToString(
                    MapSerializer(Long.serializer(), String.serializer()),
                    zoneIdToPaymentDeviceIds,
                )
            }
        }
    }

    override suspend fun getLastUsedPaymentDeviceId(): String? {
        // first() returns the currently stored value once instead of following later changes.
        return dataStore.data.map { it[lastUsedPaymentDeviceIdKey] }.first()
    }

    override fun clear() {
        scope.launch {
            dataStore.edit {
                it.clear()
            }
        }
    }

    override suspend fun setSelectedPaymentDeviceForParking(paymentDeviceId: String) {
        dataStore.edit { it[selectedPaymentDeviceKey] = paymentDeviceId }
    }

    override suspend fun getPaymentDeviceIdForZone(zoneId: Long): String? {
        // Returns null when the zone has no entry or when the map was never written.
        return dataStore.data.map { zoneIdToPaymentDeviceIdMap(it)[zoneId] }.first()
    }
}
