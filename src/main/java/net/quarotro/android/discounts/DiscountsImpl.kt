/*
 * Implements the discount repository over an HTTP client and runs each call on the injected
 * dispatcher. Each method calls the client and turns a successful response into a Success. Other
 * status codes become a FailureResult carrying one of this package's exceptions. HttpException and
 * IOException are also caught into a FailureResult, so only other exceptions reach the caller.
 * Response items become Discount values through a private extension, which logs an unparsable end
 * time instead of throwing.
 */
package net.quarotro.android.discounts

import android.annotation.SuppressLint
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import net.quarotro.android.discounts.DiscountRepository.AddDiscountError
import net.quarotro.android.discounts.DiscountRepository.SuperDiscountsResult
import net.quarotro.android.discounts.DiscountsClient.GetDiscountResponse
import net.quarotro.android.discounts.DiscountsClient.PostDiscountRequest
import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CrashlyticsLogger
import unnamed.Discount
import kotlinx.coroutines.withContext

class DiscountsImpl(
    private val dispatcher: CoroutineDispatcher,
    private val discountsClient: DiscountsClient,
    private val errorRecorder: CrashlyticsLogger
) : DiscountRepository {
    @SuppressLint("NewApi")
    override suspend fun listDiscounts(customerId: Long): SuperDiscountsResult<List<Discount>, Nothing> {
        // withContext runs the network call and the mapping on the injected dispatcher and returns
        // the try expression's value as the result.
        return withContext(dispatcher) {
            try {
                val discountsResponse = discountsClient.getDiscountsByAccount(customerId)
                // A status outside the 2xx range does not throw here; it falls through to the
                // ErrorFetchingDiscountsException branch.
                if (discountsResponse.isSuccessful) {
                    val discounts = discountsResponse.body()
                    // A successful response without a body is treated as a parse failure, not as
                    // an empty list.
                    if (discounts != null) {
                        // Items are converted one at a time, so a bad end time only nulls that
                        // item's date and the rest of the list still succeeds.
                        SuperDiscountsResult.Success(
                            discounts.map { response ->
                                response.toDiscount(errorRecorder)
                            }
                        )
                    } else {
                        SuperDiscountsResult.FailureResult(ErrorParsingDiscountsException())
                    }
                } else {
                    SuperDiscountsResult.FailureResult(ErrorFetchingDiscountsException())
                }
            } catch (e: HttpException) {
                SuperDiscountsResult.FailureResult(e)
            } catch (e: IOException) {
                SuperDiscountsResult.FailureResult(e)
            }
        }
    }

    /**
     * Follows the same flow as listDiscounts, but the query is by area and zone instead of
     * customer.
     */
    override suspend fun listDiscountsForArea(areaId: Long, zoneId: Long): SuperDiscountsResult<List<Discount>, Nothing> {
        return withContext(dispatcher) {
            try {
                val discountsResponse = discountsClient.getDiscounts(
                    areaId,
                    zoneId,
                )
                if (discountsResponse.isSuccessful) {
                    val discounts = discountsResponse.body()
                    if (discounts != null) {
                        SuperDiscountsResult.Success(
                            discounts.map { response ->
                                response.toDiscount(errorRecorder)
                            }
                        )
                    } else {
                        SuperDiscountsResult.FailureResult(ErrorParsingDiscountsException())
                    }
                } else {
                    SuperDiscountsResult.FailureResult(ErrorFetchingDiscountsException())
                }
            } catch (e: HttpException) {
                SuperDiscountsResult.FailureResult(e)
            } catch (e: IOException) {
                SuperDiscountsResult.FailureResult(e)
            }
        }
    }

    override suspend fun addDiscount(
        customerId: Long,
        code: String
    ): SuperDiscountsResult<Unit, AddDiscountError.Failure> {
        return withContext(dispatcher) {
            try {
                val response = discountsClient.addDiscount(PostDiscountRequest(customerId, code))
                if (response.isSuccessful) {
                    SuperDiscountsResult.Success(Unit)
                } else if (response.code() == 404) {
                    SuperDiscountsResult.ErrorResult(AddDiscountError.Failure.InvalidDiscountCode)
                } else {
                    SuperDiscountsResult.FailureResult(ErrorAddingDiscountCodeException())
                }
            } catch (e: HttpException) {
                SuperDiscountsResult.FailureResult(e)
            } catch (e: IOException) {
                SuperDiscountsResult.FailureResult(e)
            }
        }
    }
    /**
     * Copies the response fields into Discount and converts the end time string into a
     * LocalDateTime in UTC.
     */
    private fun GetDiscountResponse.toDiscount(errorRecorder: CrashlyticsLogger): Discount {
        // A missing end time stays null and nothing is logged.
        val endTimeInDateTime = endUtc?.let { endUtcString ->
            try {
                Instant.parse(endUtcString).toLocalDateTime(TimeZone.UTC)
            } catch (t: Exception) {
                errorRecorder.logExceptionWithMessage("Error parsing date time: $endUtcString", t)
                null
            }
        }

        return Discount(
            code = code,
            description = description,
            endUtc = endTimeInDateTime,
            usageCount = usageCount,
            usageMax = usageMax,
            isValidation = isValidation,
            status = status,
        )
    }
}
