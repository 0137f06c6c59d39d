/*
 * Fetches parking price estimates and pre-start price and restriction data through PriceClient,
 * and turns each outcome into a sealed result. Both methods follow the same path. They read the
 * platform flag from TargetPlatformInfo, pack their arguments into a request object and call the
 * client. A non-null body from a successful response is then mapped by the extensions in
 * PriceResponseMapper, and anything else becomes UnknownError. JSON parsing and I/O failures are
 * logged and also become UnknownError.
 */
package net.quarotro.android.pricerepo

import com.squareup.moshi.JsonDataException
import java.io.IOException
import unnamed.Logger2
import unnamed.PriceClient
import unnamed.PriceRepoFetcher
import unnamed.TargetPlatformInfo

class PriceRepoImpl internal constructor(
  private val priceClient: PriceClient,
  private val platformHelper: TargetPlatformInfo
) : PriceRepoFetcher {

  /**
   * Nullable arguments go into the request unchanged. userId is not part of the request body; it
   * travels separately as the client's xUserId argument.
   */
  override suspend fun estimatePrice(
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
  ): PriceResult {
    // This lookup runs before the try block, so an exception thrown here reaches the caller
    // instead of becoming UnknownError.
    val isAutomotive = platformHelper.isAutomotive()

    val priceEstimateRequest = PriceEstimateRequest(
      parkingType = parkingType,
      carCountryCode = carCountryCode,
      carLicenseNumber = carLicenseNumber,
      carStateCode = carStateCode,
      parkingAreaCountryCode = parkingAreaCountryCode,
      parkingUserId = parkingUserId,
      parkingAreaId = parkingAreaId,
      parkingAreaNo = parkingAreaNo,
      startDate = startDate,
      endDate = endDate,
      isAutomotive = isAutomotive
    )

    return try {
      // This method always passes isConnectionSlow as false.
      val retrofitResponse = priceClient.estimate(
        isConnectionSlow = false,
        xUserId = userId,
        priceEstimateRequest = priceEstimateRequest
      )

      val response = retrofitResponse.body()

      // Both checks are needed because a successful reply can still carry a null body, and that
      // case gives UnknownError rather than Success.
      if (response != null && retrofitResponse.isSuccessful) {
        response.toPriceResult()
      } else {
        PriceResult.UnknownError
      }
    } catch (e: JsonDataException) {
      // Only JsonDataException and IOException are turned into UnknownError; any other exception
      // from the client propagates out of this suspend function.
      Logger2.forest.errorThrowableMessage(e, "PriceRepoImpl, Could not fetch price data, json parsing error")
      PriceResult.UnknownError
    } catch (e: IOException) {
      Logger2.forest.errorThrowableMessage(e, "PriceRepoImpl, Could not fetch price data")
      PriceResult.UnknownError
    }
  }

  override suspend fun getPreStart(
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
  ): PriceAndRestrictionsResult {
    return try {
      // Unlike estimatePrice, the platform lookup and request building sit inside the try, though
      // only the two caught exception types are mapped to UnknownError.
      val isAutomotive = platformHelper.isAutomotive()

      val priceRequest = PriceAndRestrictionsRequest(
        parkingType = parkingType,
        parkingUserId = parkingUserId,
        carCountryCode = carCountryCode,
        carLicenseNumber = carLicenseNumber,
        carStateCode = carStateCode,
        parkingAreaId = parkingAreaId,
        parkingAreaCountryCode = parkingAreaCountryCode,
        parkingAreaNo = parkingAreaNo,
        tariffBucketBasedUnitId = tariffBucketBasedUnitId,
        bucketLengthInMinutes = bucketLengthInMinutes,
        startDate = startDate,
        endDate = endDate,
        isAutomotive = isAutomotive,
        isStartStop = isStartStop,
        isCorporate = isCorporate
      )

      // This call takes only the request object; no user id or connection flag is passed, unlike
      // estimate.
      val retrofitResponse = priceClient.getPreStart(priceRequest)

      val response = retrofitResponse.body()

      if (response != null && retrofitResponse.isSuccessful) {
        // The body's parts are mapped independently, so a body carrying only restriction data
        // still gives a Success whose price is null.
        response.toPreStartResult()
      } else {
        PriceAndRestrictionsResult.UnknownError
      }
    } catch (e: JsonDataException) {
      Logger2.forest.errorThrowableMessage(e, "PriceRepoImpl, Could not fetch price data, json parsing error")
      PriceAndRestrictionsResult.UnknownError
    } catch (e: IOException) {
      Logger2.forest.errorThrowableMessage(e, "PriceRepoImpl, Could not fetch price data")
      PriceAndRestrictionsResult.UnknownError
    }
  }
}
