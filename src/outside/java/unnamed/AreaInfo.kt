/*
 * A client contract for charging sessions. It has suspend calls to list, report, start, stop and
 * cancel sessions and to read a session, its status history, receipt, tariff and charging point,
 * each returning an untyped result. It also has a non-suspending status update and a StateFlow for
 * observing sessions. The nested sealed AreaInfoEntry wraps results as Success with data, or
 * Failure with an optional exception, message and code.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest
import kotlinx.coroutines.flow.StateFlow

interface AreaInfo
{
    suspend fun fetchSessions(userId: Long, from: Long?, to: Long?, sort: String?, order: String?): Any?
    suspend fun reportSession(sessionId: Long, reasonId: Long, siteId: Long, requestedAmount: Long, chargedAmount: Long, invoiceDate: String, invoiceFilePath: String): Any?
    fun updateStatus(sessionId: Long, status: ChargingStatus)
    fun observeSessions(): StateFlow<Any?>
    suspend fun startCharging(request: StartChargingRequest): Any?
    suspend fun getSession(sessionId: Long): Any?
    suspend fun getStatusHistory(sessionId: Long): Any?
    suspend fun getReceipt(sessionId: Long): Any?
    suspend fun getTariff(chargingPointId: Long): Any?
    suspend fun getChargingPoint(chargingPointId: Long): Any?
    suspend fun stopCharging(sessionId: Long): Any?
    suspend fun cancelCharging(sessionId: Long): Any?

    sealed class AreaInfoEntry<out T>
    {
        class Success<out T>(val data: T) : AreaInfoEntry<T>()
        class Failure<out T>(val exception: Exception?, val message: String?, val code: Int?) : AreaInfoEntry<T>()
    }
}
