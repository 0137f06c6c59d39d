/*
 * Exercises DiscountsImpl over a hand-written DiscountsClient whose answers come from lambdas. It
 * checks how successful responses, HTTP error codes and thrown HttpExceptions become
 * SuperDiscountsResult values. Both list endpoints use the same lambda, so one answer covers
 * listDiscounts and listDiscountsForArea. The add answer defaults to a 500 error and is only
 * replaced in the add-code tests.
 */
package net.quarotro.android.discounts

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.discounts.DiscountRepository.AddDiscountError
import net.quarotro.android.discounts.DiscountRepository.SuperDiscountsResult
import net.quarotro.android.discounts.DiscountsClient.GetDiscountResponse
import net.quarotro.android.discounts.DiscountsClient.PostDiscountRequest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.Discount

/** What the discounts server's answers become for the discount lists and the add-code page. */
class DiscountsImplTest {

    /**
     * A new client per call; each of its methods evaluates the supplied lambda again.
     */
    private fun repo(list: () -> Response<List<GetDiscountResponse>>, add: () -> Response<Unit> = { error(500) }): DiscountsImpl {
        val client = object : DiscountsClient {
            override suspend fun getDiscounts(billingAccountId: Long, areaId: Long) = list()
            override suspend fun getDiscountsByAccount(billingAccountId: Long) = list()
            override suspend fun addDiscount(body: PostDiscountRequest) = add()
        }
        // Not reached on these paths: only a malformed end date is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            // Makes the first declared constructor callable regardless of its visibility, then
            // passes null for each of its parameters.
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        return DiscountsImpl(Dispatchers.Unconfined, client, CrashlyticsLogger(crashlytics))
    }

    /**
     * An error response with the given code and an empty body; the type parameter lets it stand
     * for any response type.
     */
    private fun <T> error(code: Int) = Response.error<T>(code, "".toResponseBody())

    @Test
    fun aListedDiscountKeepsItsFieldsWithTheEndReadAsAUtcInstant() {
        val zone = TimeZone.getDefault()
        // A zone away from UTC, so an end date converted through the default zone would not stay
        // at 10:00.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Code, description, end as an ISO instant, then 1, 5, false and "Active".
            val answer = GetDiscountResponse("SUMMER", "10% off", "2024-05-01T10:00:00Z", 1, 5, false, "Active")
            val result = runBlocking { repo({ Response.success(listOf(answer)) }).listDiscounts(7L) }
            // 10:00Z is still 10:00 in the model, so the end is read as UTC.
            assertEquals(
                listOf(Discount("SUMMER", "10% off", LocalDateTime(2024, 5, 1, 10, 0), 1, 5, false, "Active")),
                (result as SuperDiscountsResult.Success).value,
            )
        } finally {
            // Restores the default zone even if an assertion fails, so later tests keep the JVM's
            // zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aRefusedAnEmptyOrAFailedListAnswerIsAFailure() {
        // Three failures: a 500 response, a successful response with a null body, and a thrown
        // HttpException with 503.
        val answers = listOf<() -> Response<List<GetDiscountResponse>>>(
            { error(500) },
            { Response.success(null) },
            { throw HttpException(error<Unit>(503)) },
        )
        for (answer in answers) {
            // Each answer is checked through both list methods on a new repository each time.
            assertTrue(runBlocking { repo(answer).listDiscounts(7L) } is SuperDiscountsResult.FailureResult)
            assertTrue(runBlocking { repo(answer).listDiscountsForArea(7L, 3L) } is SuperDiscountsResult.FailureResult)
        }
    }

    @Test
    fun anAcceptedCodeIsAddedAndACodeTheServerDoesNotKnowIsInvalid() {
        // The list lambda is not used when adding a code.
        val ok = runBlocking { repo({ error(500) }, { Response.success(Unit) }).addDiscount(7L, "SUMMER") }
        assertTrue(ok is SuperDiscountsResult.Success)
        // A 404 gives the single InvalidDiscountCode object, and assertSame checks identity.
        val unknown = runBlocking { repo({ error(500) }, { error(404) }).addDiscount(7L, "NOPE") }
        assertSame(AddDiscountError.Failure.InvalidDiscountCode, (unknown as SuperDiscountsResult.ErrorResult).error)
    }

    @Test
    fun anyOtherRefusalOfACodeIsAFailureNotAnInvalidCode() {
        // A 400 response counts as a failure rather than an invalid code, and so does a thrown
        // 502.
        assertTrue(runBlocking { repo({ error(500) }, { error(400) }).addDiscount(7L, "SUMMER") } is SuperDiscountsResult.FailureResult)
        assertTrue(runBlocking { repo({ error(500) }, { throw HttpException(error<Unit>(502)) }).addDiscount(7L, "SUMMER") }
            is SuperDiscountsResult.FailureResult)
    }
}
