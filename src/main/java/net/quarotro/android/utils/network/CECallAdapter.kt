/*
 * Adapts Retrofit calls so that each asynchronous result reaches the caller as an AsyncState
 * holding either a domain model or an ApiCallError. The adapter wraps each call in DelegatingCall,
 * which forwards its lifecycle methods to the underlying call and routes enqueue through
 * EnqueueCallback. On a successful HTTP response, the body is checked first and then passed to
 * modelConverter. On a non-2xx response, the error body is read and passed to errorBodyConverter.
 * Both paths, and transport failures, end in the caller's onResponse with Response.success, so
 * errors are read from the state rather than from onFailure. Synchronous execute is not supported.
 */
package net.quarotro.android.utils.network

import java.io.IOException
import java.lang.reflect.Type

import net.quarotro.android.lceext.of

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActionResult2
import unnamed.AsyncState
import unnamed.CrashReporter
import unnamed.mapSuccess

/**
 * responseType is reported to Retrofit and names models in log messages, successType must equal
 * the exact runtime class that modelConverter returns, and errorBodyType is handed to
 * errorBodyConverter.
 */
class CECallAdapter<ApiModel: Any, DomainModel: Any, ErrorModel>(
    private val successType: Type,
    private val responseType: Type,
    private val errorBodyType: Class<*>,
    private val modelConverter: (ApiModel, Type) -> DomainModel,
    private val errorListener: CrashReporter?,
    private val errorBodyConverter: (body: String, targetType: Type) -> ErrorModel,
) : CallAdapter<ApiModel, Any> {

    override fun responseType(): Type = responseType

    /**
     * Only wraps the call; no request is sent until enqueue is called on the returned wrapper.
     */
    override fun adapt(call: Call<ApiModel>): Any = DelegatingCall(call)

    inner class DelegatingCall(private val delegate: Call<ApiModel>) : Call<AsyncState<DomainModel, ApiCallError>> {

        override fun cancel() = delegate.cancel()

        override fun enqueue(
            callback: Callback<AsyncState<DomainModel, ApiCallError>>,
        ) = delegate.enqueue(EnqueueCallback(callback, this))

        override fun execute(): Response<AsyncState<DomainModel, ApiCallError>> {
            // Only enqueue works; a blocking call through this adapter always throws.
            throw UnsupportedOperationException("This adapter does not support sync execution")
        }

        override fun isCanceled() = delegate.isCanceled

        override fun isExecuted() = delegate.isExecuted

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()

        // The copy wraps a clone of the delegate, so it is adapted the same way.
        override fun clone(): Call<AsyncState<DomainModel, ApiCallError>> = DelegatingCall(delegate.clone())

        private inner class EnqueueCallback(
            private val callback: Callback<AsyncState<DomainModel, ApiCallError>>,
            private val delegatingCall: DelegatingCall,
        ) : Callback<ApiModel> {
            override fun onFailure(call: Call<ApiModel>, t: Throwable) {
                // An IOException becomes ConnectivityIssue without logging; any other throwable is
                // reported as InvalidApiModel and wrapped in UnexpectedError.
                val error = when (t) {
                    is IOException -> ApiCallError.ConnectivityIssue(t)

                    else -> {
                        val error = InvalidApiModel(responseType.toString(), t)
                        errorListener?.logException(error)
                        ApiCallError.UnexpectedError(error)
                    }
                }
                // Failures are delivered as a successful Response carrying an error state, never
                // through callback.onFailure.
                callback.onResponse(delegatingCall, Response.success(AsyncState.fromError(error)))
            }

            override fun onResponse(call: Call<ApiModel>, response: Response<ApiModel>) {
                val responseModelType = responseType
                val modelTypeValues = successType
                val modelTypeErrors = errorBodyType

                /// [1] Step
                /// Convert body to [ApiModel] or return [ApiCallError]

                val modelConvertedIfSuccess = if (response.isSuccessful) {
                    val result = AsyncState.of {
                        // With a Unit response type, a missing body is accepted, so an empty
                        // success response does not fail.
                        val body = if (responseModelType == Unit::class.java) {
                            Unit
                        } else {
                            requireNotNull(response.body()) { "Empty Http body returned, but expected $responseModelType" }
                        }

                        body
                    }

                    // An Error here is reported as InvalidApiModel and becomes UnexpectedError; a
                    // Content value is cast to ApiModel.
                    when (val kresult = result.type) {
                        is unnamed.ActionResult2.Error -> try {
                            val error =
                                InvalidApiModel(responseModelType.toString(), kresult.error)
                            errorListener?.logException(error)

                            AsyncState.fromError(ApiCallError.UnexpectedError(error))
                        } catch (e: ApiCallError.UnexpectedError) {
                            AsyncState.fromError(e)
                        }

                        is unnamed.ActionResult2.Content -> AsyncState.fromValue<ApiModel, ApiCallError>(kresult.value as ApiModel)

                        else -> error("this should not happen: $kresult")
                    }
                } else {
                    val code = response.code()
                    // Declared outside the try so the logged InvalidErrorBody can include the raw
                    // text even when conversion throws.
                    var rawErrorBody: String? = null
                    val errorBodyMapped = try {
                        // Reading string() consumes the error body, so it is read once here and
                        // reused for both conversion and fallback.
                        rawErrorBody = response.errorBody()?.string()
                        rawErrorBody?.let {
                            errorBodyConverter(
                                it,
                                modelTypeErrors
                            )
                        }
                    } catch (e: Exception) {
                        errorListener?.logException(InvalidErrorBody(rawErrorBody, e))
                        null
                    }

                    // For example, a 404 whose body the converter cannot parse becomes
                    // HttpErrorResponse(404, raw text), and one with no error body becomes
                    // HttpErrorResponse(404, null) without logging.
                    AsyncState.fromError(
                        ApiCallError.HttpErrorResponse(code, errorBodyMapped ?: rawErrorBody)
                    )
                }

                /// [2] Step
                /// If success was received, convert model to values

                val modelConvertedIfSuccessAndMapped = modelConvertedIfSuccess.mapSuccess {
                    val result = AsyncState.of {
                        // modelConverter receives the API model together with responseType.
                        val mapped = modelConverter(it, responseModelType)

                        // Class equality is exact, so a converter returning a subclass of
                        // successType fails here and is reported as InvalidPayloadMapping.
                        require(mapped::class.java == modelTypeValues) { "Model mapper returned ${mapped::class.java} instead of $modelTypeValues" }
                        mapped
                    }

                    when (val kresult = result.type) {
                        is unnamed.ActionResult2.Error -> try {
                            val mapping =
                                InvalidPayloadMapping(responseModelType.toString(), kresult.error)
                            errorListener?.logException(mapping)
                            AsyncState.fromError(
                                ApiCallError.UnexpectedError(mapping)
                            )
                        } catch (e: ApiCallError.UnexpectedError) {
                            AsyncState.fromError(e)
                        }

                        is unnamed.ActionResult2.Content -> AsyncState.fromValue<DomainModel, ApiCallError>(kresult.value)

                        else -> error("this should not happen: $kresult")
                    }
                }

                /// [3] Step
                /// Return final result

                callback.onResponse(delegatingCall, Response.success(modelConvertedIfSuccessAndMapped))
            }
        }
    }

    /**
     * The message embeds the raw error body text, which is null when none was read.
     */
    data class InvalidErrorBody(val rawErrorBody: String?, override val cause: Exception) :
        Exception("Failed to parse error body: $rawErrorBody.", cause)

    data class InvalidApiModel(
        val modelName: String,
        override val cause: Throwable,
    ) : Exception("Exception occurred while processing success payload as $modelName.", cause)

    /**
     * Marks a failure in modelConverter or in its result check, as opposed to InvalidApiModel,
     * which marks a failure while reading the success payload.
     */
    data class InvalidPayloadMapping(
        val modelName: String,
        override val cause: Throwable,
    ) : Exception(
        "Exception occurred while trying to convert $modelName.",
        cause
    )
}
