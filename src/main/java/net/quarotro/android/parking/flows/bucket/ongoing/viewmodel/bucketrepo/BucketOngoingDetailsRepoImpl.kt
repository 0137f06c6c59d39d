/*
 * Sends bucket parking changes, a cancellation or a license plate update, through the network
 * client and then has the order repository refresh its orders. IOException and JsonDataException
 * are logged as warnings and not rethrown. The refresh in finally runs on success, on those logged
 * errors, and before any other exception propagates.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo

import com.squareup.moshi.JsonDataException

import java.io.IOException

import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.networking.UpdateLicensePlateRequest

import unnamed.Logger2
import unnamed.PurchaseOrderRepository
import unnamed.ParkingApi2

class BucketOngoingDetailsRepoImpl(
    private val bucketNetworkClient: ParkingApi2,
    private val ongoingParkingRepo: PurchaseOrderRepository,
) {

    suspend fun cancelBucket(orderId: Long) {
        try {
            bucketNetworkClient.cancelBucket(orderId.toString()).isSuccessful
        } catch (e: IOException) {
            Logger2.forest.warnException(e)
        } catch (e: JsonDataException) {
            Logger2.forest.warnException(e)
        } finally {
            // Refresh ongoing parkings whether the call succeeded or failed
            ongoingParkingRepo.refreshOrders()
        }
    }

    /**
     * Runs the same refresh that each update does in its finally block, without any network change
     * first.
     */
    suspend fun refreshOngoingParkingList() = ongoingParkingRepo.refreshOrders()

    /**
     * Unlike cancelBucket, this keeps the order id as a Long and sends the plate inside an
     * UpdateLicensePlateRequest body.
     */
    suspend fun updateLicense(orderId: Long, licensePlate: String) {
        try {
            bucketNetworkClient.changeLicensePlate(orderId, UpdateLicensePlateRequest(licensePlate)).isSuccessful
        } catch (e: IOException) {
            Logger2.forest.warnException(e)
        } catch (e: JsonDataException) {
            Logger2.forest.warnException(e)
        } finally {
            // Refresh ongoing parkings whether the call succeeded or failed
            ongoingParkingRepo.refreshOrders()
        }
    }

}
