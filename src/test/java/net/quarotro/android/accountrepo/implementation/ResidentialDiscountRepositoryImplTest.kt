/*
 * Runs ResidentialDiscountRepositoryImpl against a fake API that gives fetch and apply the same
 * response and records each apply body. The tests show how the status text becomes a
 * ResidentialDiscountStatus and which ResidentialDiscountException subtype each kind of failure
 * becomes.
 */
package net.quarotro.android.accountrepo.implementation

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import net.quarotro.android.accountrepo.declaration.model.ResidentialDiscountStatus
import net.quarotro.android.accountrepo.declaration.result.ResidentialDiscountException
import net.quarotro.android.accountrepo.implementation.network.model.ApplyForMauiResidentialDiscountRequest
import net.quarotro.android.accountrepo.implementation.network.model.ResidentialDiscountResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.MauiResidentialDiscountApi
import unnamed.ResidentialDiscount
import unnamed.Result3

/** The Maui residential discount: the server's status as the app reads it, and each way a call fails. */
class ResidentialDiscountRepositoryImplTest {

    private val applied = mutableListOf<ApplyForMauiResidentialDiscountRequest>()

    private fun repo(answer: () -> Response<ResidentialDiscountResponse>) = ResidentialDiscountRepositoryImpl(
        object : MauiResidentialDiscountApi {
            override suspend fun getMauiResidentialDiscount() = answer()
            override suspend fun applyForMauiResidentialDiscount(body: ApplyForMauiResidentialDiscountRequest) =
                answer().also { applied += body }
        },
    )

    private fun fetch(answer: () -> Response<ResidentialDiscountResponse>) = runBlocking { repo(answer).fetchMauiResidentialDiscount() }

    /**
     * The cast fails the test if the fetch succeeded.
     */
    private fun failureOf(answer: () -> Response<ResidentialDiscountResponse>) = (fetch(answer) as Result3.Failure).exception

    @Test
    fun theStatusIsMatchedIgnoringCaseAndAnUnknownOneIsUnknown() {
        val applyResult = runBlocking {
            // Lower-case "valid" maps to VALID, and the date text is passed through unchanged.
            repo { Response.success(ResidentialDiscountResponse("valid", "2027-01-31")) }.applyForMauiResidentialDiscount("96761", "2027-01-31")
        }
        assertEquals(Result3.Success(ResidentialDiscount(ResidentialDiscountStatus.VALID, "2027-01-31")), applyResult)
        // Both arguments go into a single request body, in the order given.
        assertEquals(listOf(ApplyForMauiResidentialDiscountRequest("96761", "2027-01-31")), applied)
        assertEquals(
            Result3.Success(ResidentialDiscount(ResidentialDiscountStatus.UNKNOWN, null)),
            fetch { Response.success(ResidentialDiscountResponse("PENDING", null)) },
        )
    }

    @Test
    fun aRefusalOrEmptyAnswerIsAnHttpErrorABadBodyOtherAndANetworkFailureConnectivity() {
        assertTrue(failureOf { Response.error(404, "".toResponseBody(null)) } is ResidentialDiscountException.HttpError)
        // A 200 with no body is treated like a refusal.
        assertTrue(failureOf { Response.success(null) } is ResidentialDiscountException.HttpError)
        // A body that fails to parse is OtherError, not HttpError.
        assertTrue(failureOf { throw JsonDataException("status missing") } is ResidentialDiscountException.OtherError)
        // An IOException is a ConnectivityIssue.
        assertTrue(failureOf { throw IOException("offline") } is ResidentialDiscountException.ConnectivityIssue)
    }
}
