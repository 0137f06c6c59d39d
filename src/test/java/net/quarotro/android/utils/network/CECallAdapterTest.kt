/*
 * Tests CECallAdapter by wrapping a fake Retrofit call, enqueuing the adapted call and unwrapping
 * the AsyncState it delivers to reach the ActionResult2. The fake calls its callback inside
 * enqueue, so run() has the result as soon as enqueue returns. Successes go through a mapping
 * function, refusals through an error converter, and failures become ConnectivityIssue or
 * UnexpectedError. Every throwable the adapter reports lands in the reported list.
 */
package net.quarotro.android.utils.network

import java.io.IOException
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ActionResult2
import unnamed.AsyncState
import unnamed.CrashReporter

/** What every API call of the app gives its repository: the body mapped, or which failure, and what is reported. */
class CECallAdapterTest {

    /**
     * Every throwable the adapter reports, in order.
     */
    private val reported = mutableListOf<Throwable>()
    private val reporter = object : CrashReporter {
        override fun log(message: String) {}
        override fun logException(throwable: Throwable) { reported += throwable }
        override fun logExceptionWithMessage(message: String, throwable: Throwable) { reported += throwable }
    }

    /** A call that answers at once, with a response or a failure. */
    private fun <T> call(answer: (Call<T>, Callback<T>) -> Unit): Call<T> {
        // lateinit lets the proxy's handler pass the proxy itself to the callback as the call.
        lateinit var self: Call<T>
        // Only enqueue does anything: it hands the callback to answer. Every other Call method
        // returns null.
        @Suppress("UNCHECKED_CAST")
        self = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, m, args ->
            if (m.name == "enqueue") answer(self, args[0] as Callback<T>) else null
        } as Call<T>
        return self
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Any, D : Any> run(
        adapter: CECallAdapter<A, D, Any?>,
        answer: (Call<A>, Callback<A>) -> Unit,
    ): ActionResult2<Any?, D, ApiCallError> {
        // Stays null unless onResponse ran; the !! below fails the test if the adapter did not
        // answer during enqueue.
        var result: AsyncState<D, ApiCallError>? = null
        (adapter.adapt(call(answer)) as Call<AsyncState<D, ApiCallError>>).enqueue(object : Callback<AsyncState<D, ApiCallError>> {
            override fun onResponse(call: Call<AsyncState<D, ApiCallError>>, response: Response<AsyncState<D, ApiCallError>>) {
                // The adapter delivers every outcome, failures included, as a response whose body
                // is the state; a call to onFailure fails the test.
                result = response.body()
            }
            override fun onFailure(call: Call<AsyncState<D, ApiCallError>>, t: Throwable) = throw AssertionError(t)
        })
        return result!!.type
    }

    /**
     * Parses only bodies starting with "{", prefixing them with "parsed "; any other body throws,
     * and the adapter then reports InvalidErrorBody (see the 502 case).
     */
    private val errorConverter: (String, Type) -> Any? = { body, _ -> if (body.startsWith("{")) "parsed $body" else error("not JSON") }

    // The body is mapped to its length; "bad" maps to a Long, not the Int the call promises.
    private val lengths = CECallAdapter<String, Any, Any?>(
        Integer::class.java, String::class.java, String::class.java,
        { body, _ -> if (body == "bad") 3L else body.length }, reporter, errorConverter,
    )

    /**
     * Gives the lengths adapter a ready response.
     */
    private fun answer(response: Response<String>) = run(lengths) { c, cb -> cb.onResponse(c, response) }

    @Test
    fun aBodyIsMappedAndAnEmptyOrWronglyMappedOneIsAnUnexpectedErrorThatIsReported() {
        // "hello" maps to its length, 5.
        assertEquals(ActionResult2.Content(5), answer(Response.success("hello")))

        // A successful response with a null body is an UnexpectedError caused by InvalidApiModel.
        val empty = (answer(Response.success(null)) as ActionResult2.Error).error as ApiCallError.UnexpectedError
        assertTrue(empty.cause is CECallAdapter.InvalidApiModel)
        val wrong = (answer(Response.success("bad")) as ActionResult2.Error).error as ApiCallError.UnexpectedError
        assertTrue(wrong.cause is CECallAdapter.InvalidPayloadMapping)
        // Both causes are reported, in the order they happened.
        assertEquals(listOf(empty.cause, wrong.cause), reported)

        // A call that answers nothing (Unit) succeeds without a body.
        val unit = CECallAdapter<Unit, Unit, Any?>(Unit::class.java, Unit::class.java, String::class.java, { u, _ -> u }, reporter, errorConverter)
        // A 204 with a null Unit body passes through the identity mapping as Content(Unit).
        assertEquals(ActionResult2.Content(Unit), run(unit) { c, cb -> cb.onResponse(c, Response.success<Unit>(204, null as Unit?)) })
    }

    @Test
    fun aRefusalKeepsItsCodeAndTheConvertedOrElseTheRawErrorBody() {
        // A 409 with a JSON body keeps its code and the converter's output.
        assertEquals(
            ActionResult2.Error(ApiCallError.HttpErrorResponse(409, """parsed {"code":7}""")),
            answer(Response.error(409, """{"code":7}""".toResponseBody())),
        )
        assertEquals(ActionResult2.Error(ApiCallError.HttpErrorResponse(502, "Bad gateway")), answer(Response.error(502, "Bad gateway".toResponseBody())))
        // When the converter throws, the raw text is kept as the error body, and one
        // InvalidErrorBody carrying it is reported.
        assertEquals("Bad gateway", (reported.single() as CECallAdapter.InvalidErrorBody).rawErrorBody)
    }

    @Test
    fun aNetworkFailureIsAConnectivityIssueAndAnyOtherFailureAReportedUnexpectedError() {
        val offline = IOException("offline")
        // An IOException becomes ConnectivityIssue holding the same exception, and it is not
        // reported.
        assertEquals(ActionResult2.Error(ApiCallError.ConnectivityIssue(offline)), run(lengths) { c, cb -> cb.onFailure(c, offline) })
        assertTrue(reported.isEmpty())

        val broken = IllegalStateException("broken")
        val error = (run(lengths) { c, cb -> cb.onFailure(c, broken) } as ActionResult2.Error).error as ApiCallError.UnexpectedError
        // Any other failure is wrapped twice: the error's cause is the reported throwable, and
        // that throwable's own cause is the original exception.
        assertSame(broken, error.cause.cause)
        assertEquals(listOf(error.cause), reported)
    }
}
