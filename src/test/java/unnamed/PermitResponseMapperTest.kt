/*
 * PermitResponseMapper is given a plain Moshi with no added adapters, and toResult takes a
 * Retrofit Response or null. A successful response with a body becomes Success. A missing body or
 * a missing response becomes Fail(0). An error body is parsed as a JSON error object.
 */
package unnamed

import com.squareup.moshi.Moshi
import java.io.IOException
import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response

/** How the permit operators' answer becomes the result the permits page shows. */
class PermitResponseMapperTest {

    private val mapper = PermitResponseMapper(Moshi.Builder().build())

    /**
     * Wraps the body in a 400 error response; a null body becomes empty text.
     */
    private fun error(body: String?): Response<List<PermitConfiguration>> =
        Response.error(400, (body ?: "").toResponseBody("application/json".toMediaType()))

    @Test
    fun anOkAnswerIsSuccessUnlessItHasNoBody() {
        assertEquals(PermitConfigResult.Success(emptyList()), mapper.toResult(Response.success(emptyList())))
        // A success without a body and a null response both give Fail(0).
        assertEquals(PermitConfigResult.Fail(0), mapper.toResult(Response.success(null)))
        assertEquals(PermitConfigResult.Fail(0), mapper.toResult(null))
    }

    @Test
    fun anErrorBodyGivesItsCodeAndMessageOrMinusOneAndEmpty() {
        assertEquals(PermitConfigResult.Fail(4012, "No permits here"),
            mapper.toResult(error("""{"error":{"code":4012,"message":"No permits here"}}""")))
        // When the error object has no fields, the result is code -1 and an empty message.
        assertEquals(PermitConfigResult.Fail(-1, ""), mapper.toResult(error("""{"error":{}}""")))
    }

    @Test
    fun anErrorBodyThatIsNotJsonIsThrownAsAnIOExceptionForTheRepoToReport() {
        // A body that is not JSON makes toResult throw an IOException instead of returning a Fail.
        assertThrows(IOException::class.java) { mapper.toResult(error("<html>Bad gateway</html>")) }
    }
}
