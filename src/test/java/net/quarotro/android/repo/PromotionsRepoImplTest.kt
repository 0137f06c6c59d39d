/*
 * Runs PromotionsRepoImpl against a fake PromotionsApi whose two answers are swapped for each case
 * through the mutable lambdas, and checks the result types they are mapped to. Loading the
 * promotions info succeeds only for a successful answer that has a body. Redeeming a code maps
 * success to the redeemed amount, and maps an error answer to the server's error code and message,
 * parsed from the body with Moshi.
 */
package net.quarotro.android.repo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import net.quarotro.android.repo.models.CreditsInfo
import net.quarotro.android.repo.models.PromotionsInfo
import net.quarotro.android.repo.models.RedeemedPromoCode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.PromoCodeRedeemResult
import unnamed.PromotionsApi
import unnamed.PromotionsInfoResult

/** The promotions page: an account's credits and codes, and what redeeming a promo code answers. */
class PromotionsRepoImplTest {

    /**
     * Both start out throwing, so a call that a test did not prepare makes it fail.
     */
    private var info: () -> Response<PromotionsInfo> = { throw AssertionError() }
    private var redeem: () -> Response<RedeemedPromoCode> = { throw AssertionError() }
    /**
     * The parking user id and promo code of every redeem call, recorded only after the answer has
     * been produced.
     */
    private val redeemed = mutableListOf<Pair<Long, String>>()

    private val repo = run {
        // Not reached on these paths: only a network failure while redeeming is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        PromotionsRepoImpl(Moshi.Builder().build(), object : PromotionsApi {
            override suspend fun getPromotionsInfo(parkingUserId: Long) = info()
            override suspend fun redeemPromoCode(parkingUserId: Long, promoCode: String) =
                redeem().also { redeemed += parkingUserId to promoCode }
        }, CrashlyticsLogger(crashlytics))
    }

    private fun refusal(json: String) = Response.error<RedeemedPromoCode>(400, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun theInfoIsASuccessOnlyWithABodyAndEveryOtherAnswerAFailure() {
        val loaded = PromotionsInfo(CreditsInfo(10.0, null, 5.0, "SEK"))
        info = { Response.success(loaded) }
        assertEquals(PromotionsInfoResult.Success(loaded), runBlocking { repo.getPromotionsInfo(7L) })
        // A null body, a 500 and a thrown IOException are each expected to give Failure.
        for (answer in listOf<() -> Response<PromotionsInfo>>(
            { Response.success(null) },
            { Response.error(500, "".toResponseBody(null)) },
            { throw IOException("offline") },
        )) {
            info = answer
            assertEquals(PromotionsInfoResult.Failure, runBlocking { repo.getPromotionsInfo(7L) })
        }
    }

    @Test
    fun aRedeemedCodeGivesItsAmountAndARefusalTheServersCodeAndMessage() {
        redeem = { Response.success(RedeemedPromoCode(50.0, "SEK")) }
        assertEquals(PromoCodeRedeemResult.Success(RedeemedPromoCode(50.0, "SEK")), runBlocking { repo.applyPromoCode(7L, "SPRING") })
        // The user id and the code reach the API unchanged.
        assertEquals(listOf(7L to "SPRING"), redeemed)
        redeem = { refusal("""{"error":{"code":3,"message":"Code expired"}}""") }
        // The error body's code is expected as a Long, and its message as it stands.
        assertEquals(PromoCodeRedeemResult.Failure(3L, "Code expired"), runBlocking { repo.applyPromoCode(7L, "OLD") })
        redeem = { Response.success(null) }
        // A success without a body is expected as a Failure with its default values.
        assertEquals(PromoCodeRedeemResult.Failure(), runBlocking { repo.applyPromoCode(7L, "SPRING") })
    }
}
