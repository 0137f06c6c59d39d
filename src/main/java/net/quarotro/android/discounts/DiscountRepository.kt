/*
 * Declares the discount operations as suspend calls. Each returns a sealed result that keeps three
 * outcomes apart: a success value, an expected domain error such as an invalid code, and an
 * unexpected failure from a thrown exception.
 */
package net.quarotro.android.discounts

import unnamed.Discount

interface DiscountRepository {
    suspend fun listDiscounts(customerId: Long): SuperDiscountsResult<List<Discount>, Nothing>
    suspend fun listDiscountsForArea(areaId: Long, zoneId: Long): SuperDiscountsResult<List<Discount>, Nothing>
    suspend fun addDiscount(customerId: Long, code: String): SuperDiscountsResult<Unit, AddDiscountError.Failure>

    /**
     * Adding a code has one expected error, an invalid code. Every other problem arrives as a
     * failure result instead.
     */
    sealed class AddDiscountError {
        sealed class Failure : AddDiscountError() {
            data object InvalidDiscountCode : Failure()
        }
    }

    @Suppress("MaxLineLength")
    sealed class SuperDiscountsResult<out T, out E> {
        class ErrorResult<T, E>(val error: E?) : SuperDiscountsResult<T, E>()
        class FailureResult<T>(error: Throwable) : SuperDiscountsResult<T, Nothing>()
        class Success<T, E>(val value: T) : SuperDiscountsResult<T, E>()
    }
}
