package net.quarotro.android.accountrepo.implementation

import com.squareup.moshi.JsonDataException

import java.io.IOException

import net.quarotro.android.accountrepo.declaration.model.ResidentialDiscountStatus
import net.quarotro.android.accountrepo.declaration.result.ResidentialDiscountException.ConnectivityIssue
import net.quarotro.android.accountrepo.declaration.result.ResidentialDiscountException.HttpError
import net.quarotro.android.accountrepo.declaration.result.ResidentialDiscountException.OtherError
import net.quarotro.android.accountrepo.implementation.network.model.ApplyForMauiResidentialDiscountRequest
import net.quarotro.android.accountrepo.implementation.network.model.ResidentialDiscountResponse

import retrofit2.Response

import unnamed.MauiResidentialDiscountApi
import unnamed.Result3 as Outcome
import unnamed.ResidentialDiscount

internal class ResidentialDiscountRepositoryImpl(private val client: MauiResidentialDiscountApi) {

    suspend fun applyForMauiResidentialDiscount(zipCode: String, expirationDate: String): Outcome<ResidentialDiscount> =
        handleResidentialDiscountCall {
            client.applyForMauiResidentialDiscount(ApplyForMauiResidentialDiscountRequest(zipCode, expirationDate))
        }

    suspend fun fetchMauiResidentialDiscount(): Outcome<ResidentialDiscount> =
        handleResidentialDiscountCall { client.getMauiResidentialDiscount() }

    private suspend fun handleResidentialDiscountCall(
        call: suspend () -> Response<ResidentialDiscountResponse>
    ): Outcome<ResidentialDiscount> =
        try {
            val response = call()

            if (response.isSuccessful) {
                // A successful status with a null body is still reported as an HttpError, using
                // the same message as a non-successful status.
                response.body()?.let {
                    Outcome.Success(it.toDomain())
                } ?: Outcome.Failure(
                    HttpError("Unable to complete the residential discount request at this time.")
                )
            } else {
                Outcome.Failure(HttpError("Unable to complete the residential discount request at this time."))
            }
        } catch (jsonDataException: JsonDataException) {
            // Moshi throws JsonDataException when the body doesn't match the expected shape, and
            // that becomes an OtherError. Only this and IOException are caught, so any other
            // exception, including coroutine cancellation, propagates to the caller.
            Outcome.Failure(OtherError(jsonDataException))
        } catch (ioException: IOException) {
            Outcome.Failure(ConnectivityIssue(ioException))
        }

    private fun ResidentialDiscountResponse.toDomain(): ResidentialDiscount {

        // Compares the response's status string with enum constant names, ignoring case. A null or
        // unrecognised string finds no match, so the status falls back to UNKNOWN instead of
        // failing the request.
        val status =
            ResidentialDiscountStatus.values().firstOrNull { residentialDiscountStatus -> residentialDiscountStatus.name.equals(this.status, true) }

        return ResidentialDiscount(status ?: ResidentialDiscountStatus.UNKNOWN, expirationDate)
    }
}
