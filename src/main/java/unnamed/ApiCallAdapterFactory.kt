/*
 * Builds Retrofit call adapters only for service methods returning Call<AsyncState<T, E>> where
 * the raw type of E is ApiCallError. For any other return shape, get returns null so Retrofit can
 * ask its other factories. The crash reporter, error body converter and model converter given to
 * the constructor are passed unchanged to each CECallAdapter it creates.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.android.utils.network.CECallAdapter

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiCallAdapterFactory(
    private val fallbackErrorMapper: CrashReporter?,
    private val errorBodyConverter: (String, Type) -> Any? = { body, _ -> body },
    private val modelConverter: ModelConverter = ::defaultConverter,
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // A raw Call with no type argument fails here with IllegalStateException instead of
        // falling through to null.
        check(returnType is ParameterizedType) { "Return type must be a parameterized type." }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != AsyncState::class.java) {
            return null
        }

        check(responseType is ParameterizedType) { "Response type must be a parameterized type." }
        // Index 1 is the error slot, so for Call<AsyncState<User, ApiCallError>> this yields
        // ApiCallError, while index 0 yields User.
        val errorType = getParameterUpperBound(1, responseType)
        if (getRawType(errorType) != ApiCallError::class.java) {
            return null
        }

        val innerType = getParameterUpperBound(0, responseType)
        // A ResponseType annotation overrides the type the body is converted to; otherwise the
        // declared success type is used.
        val destinationType = annotations.firstNotNullOfOrNull { it as? ResponseType }?.value?.java ?: innerType
        // Error bodies default to String unless an ApiErrorType annotation names another type.
        val errorDestinationType = annotations.firstNotNullOfOrNull { it as? ApiErrorType }?.value?.java ?: String::class.java

        // Both the declared success type and the conversion target, which an annotation may
        // override, are passed on.
        return CECallAdapter<Any, Any, Any?>(innerType, destinationType, errorDestinationType, modelConverter, fallbackErrorMapper, errorBodyConverter)
    }
}
