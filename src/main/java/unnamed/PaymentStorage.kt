package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Stores which payment device the driver picked: the one selected for parking, the last one used
 * and the last one used per parking zone.
 */
interface PaymentStorage {
    val selectedPaymentDeviceForParking: Flow<String?>

    suspend fun setLastUsedPaymentDeviceId(zoneId: Long?, paymentDeviceId: String)

    suspend fun getLastUsedPaymentDeviceId(): String?

    suspend fun setSelectedPaymentDeviceForParking(paymentDeviceId: String)

    suspend fun getPaymentDeviceIdForZone(zoneId: Long): String?
}
