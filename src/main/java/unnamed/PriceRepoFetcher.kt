/*
 * Declares two suspending price queries: an estimate, and a pre-start price with restrictions. A
 * companion extension operator runs the pre-start query when a fetcher is called like a function.
 * The operator only passes its arguments through in the same order. It defaults the start-stop
 * flag to false and both bucket values to null.
 */
package unnamed

import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceResult

interface PriceRepoFetcher {

    /**
     * The end date comes before the start date here, the reverse of getPreStart. Positional
     * callers must follow each signature.
     */
    suspend fun estimatePrice(
        userId: Long?,
        parkingType: String?,
        parkingAreaId: Long,
        parkingAreaCountryCode: String?,
        parkingAreaNo: Long,
        carCountryCode: String?,
        carLicenseNumber: String?,
        carStateCode: String?,
        parkingUserId: Long,
        endDate: Long?,
        startDate: Long?
    ): PriceResult

    suspend fun getPreStart(
        isStartStop: Boolean,
        parkingAreaId: Long,
        parkingAreaCountryCode: String,
        parkingAreaNo: Long,
        parkingType: String,
        carCountryCode: String,
        carLicenseNumber: String,
        carStateCode: String?,
        parkingUserId: Long,
        startDate: Long?,
        endDate: Long?,
        isCorporate: Boolean,
        tariffBucketBasedUnitId: Long?,
        bucketLengthInMinutes: Long?
    ): PriceAndRestrictionsResult

    companion object {
        /**
         * As a member extension of the companion, this operator is usable only inside
         * PriceRepoFetcher or where it is imported. It requires a non-null carStateCode, although
         * getPreStart accepts null.
         */
        suspend operator fun PriceRepoFetcher.invoke(
            isStartStop: Boolean = false,
            parkingAreaId: Long,
            parkingAreaCountryCode: String,
            parkingAreaNo: Long,
            parkingType: String,
            carCountryCode: String,
            carLicenseNumber: String,
            carStateCode: String,
            parkingUserId: Long,
            startDate: Long?,
            endDate: Long?,
            isCorporate: Boolean,
            tariffBucketBasedUnitId: Long?=null,
            bucketLengthInMinutes:Long?=null,
        ) = getPreStart(
            isStartStop,
            parkingAreaId,
            parkingAreaCountryCode,
            parkingAreaNo,
            parkingType,
            carCountryCode,
            carLicenseNumber,
            carStateCode,
            parkingUserId,
            startDate,
            endDate,
            isCorporate,
            tariffBucketBasedUnitId,
            bucketLengthInMinutes,
        )
    }
}
